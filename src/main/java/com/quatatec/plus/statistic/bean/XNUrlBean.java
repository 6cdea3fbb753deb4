package com.quatatec.plus.statistic.bean;

/**
 * The upload addresses of one tracking API (tag): real-time events and delayed (batched) events.
 */
public final class XNUrlBean {
    private final int tag;
    private final boolean bigData;
    private final String realTimeUrl;
    private final String delayTimeUrl;

    public XNUrlBean(int tag, boolean bigData, String realTimeUrl, String delayTimeUrl) {
        this.tag = tag;
        this.bigData = bigData;
        this.realTimeUrl = realTimeUrl;
        this.delayTimeUrl = delayTimeUrl;
    }

    public int getTag() {
        return tag;
    }

    public boolean isBigData() {
        return bigData;
    }

    public String getRealTimeUrl() {
        return realTimeUrl;
    }

    public String getDelayTimeUrl() {
        return delayTimeUrl;
    }
}
