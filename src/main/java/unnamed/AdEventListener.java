package unnamed;

/**
 * GDT interstitial events as GdtInterstitialListenerAdapter forwards them.
 */
public interface AdEventListener {
    void onADClicked();

    void onADClosed();

    void onADExposure();

    void onADLeftApplication();

    void onADOpened();

    void onADReceive();
}
