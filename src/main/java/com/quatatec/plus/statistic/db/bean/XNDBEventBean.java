package com.quatatec.plus.statistic.db.bean;

/**
 * A stored event waiting for upload to its URL.
 */
public final class XNDBEventBean {
    public long id;
    public final String url;
    public final String event_type;
    public final String event_code;
    public final String event;

    public XNDBEventBean(String url, String event_type, String event_code, String event) {
        this.url = url;
        this.event_type = event_type;
        this.event_code = event_code;
        this.event = event;
    }

    public String getEvent_type() {
        return event_type;
    }

    public String getEvent() {
        return event;
    }
}
