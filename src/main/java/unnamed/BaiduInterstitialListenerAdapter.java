/*
 * Base listener for interstitial ads. Readiness, display, dismissal and clicks are passed on to
 * the wrapped listener when one was given. Subclasses supply failure handling and a step that runs
 * after the ad is ready.
 */
package unnamed;

import com.baidu.mobads.InterstitialAd;
import com.baidu.mobads.InterstitialAdListener;

/**
 * Forwards interstitial ad events to an optional InterstitialAdListener. Subclasses handle failure and
 * readiness.
 */
public abstract class BaiduInterstitialListenerAdapter implements InterstitialAdListener {

    /**
     * Public and settable, so it can also be assigned after construction. Every forward checks it
     * for null.
     */
    public InterstitialAdListener listener;

    public BaiduInterstitialListenerAdapter() {
    }

    public BaiduInterstitialListenerAdapter(InterstitialAdListener adListener) {
        this.listener = adListener;
    }

    /**
     * Failure is not forwarded here; each subclass handles it itself.
     */
    @Override
    public abstract void onAdFailed(String reason);

    @Override
    public void onAdReady() {
        // The listener is null after the no-arg constructor. Forwarding happens before the
        // subclass's onReady.
        if (listener != null) {
            listener.onAdReady();
        }
        // 子类实现
        onReady();
    }

    /**
     * ad加载完成准备展示回调后
     */
    public abstract void onReady();

    @Override
    public void onAdPresent() {
        if (listener != null) {
            listener.onAdPresent();
        }
    }

    @Override
    public void onAdDismissed() {
        if (listener != null) {
            listener.onAdDismissed();
        }
    }

    @Override
    public void onAdClick(InterstitialAd interstitialAd) {
        if (listener != null) {
            listener.onAdClick(interstitialAd);
        }
    }
}
