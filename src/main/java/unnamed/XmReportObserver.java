/*
 * RxJava observer that only logs the result of a report request: the error message on failure, or
 * the response's code, data and desc on success. A null response logs only the fixed prefix, and
 * completion and subscription are ignored.
 */
package unnamed;

import com.pelvivel.beauty.webpage.xm.beans.XmResponse;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

public final class XmReportObserver implements Observer<XmResponse> {
    @Override
    public void onComplete() {
    }

    @Override
    public void onError(Throwable e) {
        Logger.log("小满，入口上报失败 " + e.getMessage());
    }

    @Override
    public void onSubscribe(Disposable disposable) {
    }

    @Override
    public void onNext(XmResponse emptyResponse) {
        Logger.log("小满，入口上报成功 " + (emptyResponse == null ? "" : "code " + emptyResponse.code + " data " + emptyResponse.data + " desc " + emptyResponse.desc));
    }
}
