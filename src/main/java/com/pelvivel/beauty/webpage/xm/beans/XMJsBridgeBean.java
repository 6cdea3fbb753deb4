/*
 * Carries values to a web page as public mutable fields with no behavior, so each caller fills
 * only the fields its message needs.
 */
package com.pelvivel.beauty.webpage.xm.beans;

/**
 * What the JS bridge tells an H5 page: the device's info, or a log request's id and type.
 */
public class XMJsBridgeBean {
    public String userAgent;
    public String networkType;
    public String imei;
    public String mac;
    public String oaid;
    public String versionName;
    public String requestId;
    public int logType;
    public String ua;
}
