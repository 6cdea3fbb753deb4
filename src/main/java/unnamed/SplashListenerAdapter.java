/*
 * Adapts a Baidu SplashLpCloseListener to the app's SplashAdListener, forwarding onAdClick,
 * onAdDismissed, onAdPresent and onLpClosed only while a listener is set, so a null listener just
 * drops them. onAdFailed is left abstract, so each subclass decides how a failure is reported.
 */
package unnamed;

import com.baidu.mobads.SplashLpCloseListener;

/**
 * 传递百度开屏广告listner
 */
public abstract class SplashListenerAdapter implements SplashLpCloseListener {
    public SplashAdListener listener;

    public SplashListenerAdapter(SplashAdListener listener) {
        this.listener = listener;
    }

    @Override
    public void onAdClick() {
        if (this.listener != null) {
            this.listener.onAdClick();
        }
    }

    @Override
    public void onAdDismissed() {
        if (this.listener != null) {
            this.listener.onAdDismissed();
        }
    }

    @Override
    public abstract void onAdFailed(String reason);

    @Override
    public void onAdPresent() {
        if (this.listener != null) {
            this.listener.onAdPresent();
        }
    }

    @Override
    public void onLpClosed() {
        if (this.listener != null) {
            this.listener.onLpClosed();
        }
    }
}
