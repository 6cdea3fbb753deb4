// Stand-in for Baidu mobads' interstitial ad type; the stand-in loads no Baidu ad, so none is made.
package com.baidu.mobads;

public class InterstitialAd {
}
