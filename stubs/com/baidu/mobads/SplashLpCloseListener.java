// Stand-in for Baidu mobads' splash callbacks (with landing-page close); the stand-in loads no Baidu ad.
package com.baidu.mobads;

public interface SplashLpCloseListener {
    void onAdPresent();

    void onAdDismissed();

    void onAdFailed(String reason);

    void onAdClick();

    void onLpClosed();
}
