package com.pelvivel.beauty.ad.bean;

/**
 * 某广告位此次是否展示。
 */
public class IsAdShowbean {
    public String adPostion;
    public SpreadingParameter spreadingParameter;
    public boolean isShow;

    public IsAdShowbean(String adPostion, SpreadingParameter spreadingParameter, boolean isShow) {
        this.adPostion = adPostion;
        this.spreadingParameter = spreadingParameter;
        this.isShow = isShow;
    }
}
