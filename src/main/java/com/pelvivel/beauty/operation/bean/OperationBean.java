/*
 * Server-supplied description of one operation slot with read-only getters; only showCorner
 * changes after parsing.
 */
package com.pelvivel.beauty.operation.bean;

/**
 * One operation slot as the server gives it. marketShowTimes is how often a day its corner mark shows
 * (OperationConstants.MARK_SHOW_TIMES_*: never / always); showCorner is worked out on the device.
 */
public class OperationBean {
    private String positionCode;
    private String pageCode;
    private String title;
    private String secondTitle;
    private int marketShowTimes;
    /**
     * transient keeps this out of Java serialization, and Gson skips transient fields by default,
     * so it starts false after parsing and is set on the device.
     */
    private transient boolean showCorner;

    public String getPositionCode() {
        return positionCode;
    }

    public String getPageCode() {
        return pageCode;
    }

    public String getTitle() {
        return title;
    }

    public String getSecondTitle() {
        return secondTitle;
    }

    public int getMarketShowTimes() {
        return marketShowTimes;
    }

    public boolean isShowCorner() {
        return showCorner;
    }

    public void setShowCorner(boolean showCorner) {
        this.showCorner = showCorner;
    }
}
