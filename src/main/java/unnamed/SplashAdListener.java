/*
 * Each event is a separate callback with no arguments and no default body.
 */
package unnamed;

/**
 * Baidu splash ad events as SplashListenerAdapter forwards them.
 */
public interface SplashAdListener {
    void onAdClick();

    void onAdDismissed();

    void onAdPresent();

    void onLpClosed();
}
