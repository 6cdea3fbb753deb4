/*
 * Bundles one ad position, its extra request parameters and the show-or-not decision, so that all
 * three travel together in one Observable emission.
 */
package com.pelvivel.beauty.ad.bean;

/**
 * 某广告位此次是否展示。
 */
public class IsAdShowbean {
    public String adPosition;
    public SpreadingParameter spreadingParameter;
    public boolean isShow;

    public IsAdShowbean(String adPosition, SpreadingParameter spreadingParameter, boolean isShow) {
        this.adPosition = adPosition;
        this.spreadingParameter = spreadingParameter;
        this.isShow = isShow;
    }
}
