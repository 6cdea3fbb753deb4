package unnamed;

/**
 * GDT interstitial events as AdListenerAdapter2 forwards them.
 */
public interface AdEventListener {
    void onADClicked();

    void onADClosed();

    void onADExposure();

    void onADLeftApplication();

    void onADOpened();

    void onADReceive();
}
