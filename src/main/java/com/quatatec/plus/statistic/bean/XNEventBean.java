package com.quatatec.plus.statistic.bean;

import app.util.JsonUtil;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * One tracking event: its type, code, time and named values, stored and sent as one JSON object.
 */
public final class XNEventBean {
    private final Map<String, Object> values = new LinkedHashMap<>();

    public XNEventBean(String event_type, String event_code) {
        values.put("event_type", event_type);
        values.put("event_code", event_code);
        values.put("event_time", System.currentTimeMillis());
    }

    public String getEvent_type() {
        return (String) values.get("event_type");
    }

    public String getEvent_code() {
        return (String) values.get("event_code");
    }

    public String toJsonString() {
        return JsonUtil.gson.toJson(values);
    }

    public void put(HashMap<String, Object> extendProperties) {
        if (extendProperties != null) {
            values.putAll(extendProperties);
        }
    }

    public void putEvent_name(String name) {
        values.put("event_name", name);
    }

    public void putApp_duration(long millis) {
        values.put("app_duration", millis);
    }

    /** Given in milliseconds, sent in whole hours. */
    public void putAlive_duration_hour(long millis) {
        values.put("alive_duration_hour", millis / 3600000L);
    }

    public void putPage_id(String pageId) {
        values.put("page_id", pageId);
    }

    public void putSource_page_id(String sourcePageId) {
        values.put("source_page_id", sourcePageId);
    }

    public void putBrowse_time(long millis) {
        values.put("browse_time", millis);
    }

    public void putModule_name(String name) {
        values.put("module_name", name);
    }

    public void putLoading_time(long millis) {
        values.put("loading_time", millis);
    }
}
