/*
 * Has no error event; ad failures reach the adapter's abstract onNoAD instead.
 */
package unnamed;

/**
 * GDT interstitial events as GdtInterstitialListenerAdapter forwards them.
 */
public interface GdtInterstitialEventListener {
    void onADClicked();

    void onADClosed();

    void onADExposure();

    void onADLeftApplication();

    void onADOpened();

    void onADReceive();
}
