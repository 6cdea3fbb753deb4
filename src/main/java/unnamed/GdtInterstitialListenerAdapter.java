/*
 * Adapts the GDT unified interstitial listener so that a subclass supplies only onNoAD and
 * afterAdReceived, while the six ordinary events pass through to a separate listener object. Each
 * forwarding method reads the listener field at call time, so replacing the field redirects later
 * events.
 */
package unnamed;

import com.qq.e.ads.interstitial2.UnifiedInterstitialADListener;
import com.qq.e.comm.util.AdError;

/**
 * Forwards interstitial callbacks to an optional GdtInterstitialEventListener. With a null listener every
 * forwarded callback does nothing; only the abstract hooks still run.
 */
public abstract class GdtInterstitialListenerAdapter implements UnifiedInterstitialADListener {

    /**
     * Public and mutable, so it can be set after construction, including after the no-argument
     * constructor has left it null.
     */
    public GdtInterstitialEventListener listener;

    public GdtInterstitialListenerAdapter(GdtInterstitialEventListener listener) {
        this.listener = listener;
    }

    /**
     * Failures never reach the event listener, which has no error method; each subclass must
     * handle them here.
     */
    @Override
    public abstract void onNoAD(AdError adError);

    @Override
    public void onADClicked() {
        if (this.listener != null) {
            this.listener.onADClicked();
        }
    }

    @Override
    public void onADClosed() {
        if (this.listener != null) {
            this.listener.onADClosed();
        }
    }

    @Override
    public void onADExposure() {
        if (this.listener != null) {
            this.listener.onADExposure();
        }
    }

    @Override
    public void onADLeftApplication() {
        if (this.listener != null) {
            this.listener.onADLeftApplication();
        }
    }

    @Override
    public void onADOpened() {
        if (this.listener != null) {
            this.listener.onADOpened();
        }
    }

    @Override
    public void onADReceive() {
        if (this.listener != null) {
            this.listener.onADReceive();
        }
        // Runs after the listener has been told, and also runs when the listener is null.
        afterAdReceived();
    }

    /**
     * Subclass hook called once per onADReceive, after any forwarding.
     */
    public abstract void afterAdReceived();

    /**
     * Leaves listener null, so forwarding is skipped.
     */
    public GdtInterstitialListenerAdapter() {
    }
}
