/*
 * Receives IsAdShowbean results from an RxJava stream, logs each event under the given tag, and
 * passes the bean's ad position, spreading parameter and show flag to the CpAdListener.
 */
package unnamed;

import android.util.Log;

import com.pelvivel.beauty.ad.bean.IsAdShowbean;
import com.pelvivel.beauty.ad.mvp.model.AdModel;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

public class AdShowObserver implements Observer<IsAdShowbean> {
    public final AdModel adModel;
    public final CpAdListener callback;
    public final String tag;

    public AdShowObserver(AdModel adModel, String adTag, CpAdListener callback) {
        this.adModel = adModel;
        this.tag = adTag;
        this.callback = callback;
    }


    /**
     * The Disposable is not kept, so this observer cannot cancel its own subscription.
     */
    @Override
    public void onSubscribe(Disposable d) {

    }

    @Override
    public void onNext(IsAdShowbean bean) {
        Log.e("info", "===>" + tag + ",   frequencyAd   ----- 7");
        // A null bean is logged but not forwarded, so the callback only sees real results.
        if (bean != null) {
            this.callback.onAdShow(bean.adPosition, bean.spreadingParameter, bean.isShow);
        }
    }

    @Override
    public void onError(Throwable e) {
        // On error the callback is never invoked; the failure is only logged and printed.
        Log.e("info", "===>" + tag + ",   frequencyAd   ----- 8");
        e.printStackTrace();
    }

    @Override
    public void onComplete() {

    }
}
