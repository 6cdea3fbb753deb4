/*
 * Plain holder. Because data is untyped, readers must cast it themselves.
 */
package com.pelvivel.beauty.webpage.xm.beans;

/**
 * Server answer to a report: code, data and its description.
 */
public class XmResponse {
    public int code;
    public Object data;
    public String desc;
}
