/*
 * Carries one ad position's config as Gson reads it; mark_pos stays raw text to be parsed later,
 * so {"1":"2,5"} means index 1 has min 2 and max 5.
 */
package com.draralio.sdk.ylad.entity;

import java.util.List;

/** The config of one ad position (position + channel_id); mark_pos is a JSON object text {"index":"min,max"}. */
public class AdPageConfig {
    private String position;
    private String channel_id;
    private String mark_pos;
    /**
     * Gson leaves a field null when its key is missing from the JSON, so idConfigs and the strings
     * can be null.
     */
    private List<AdIDConfig> idConfigs;

    public String getPosition() {
        return position;
    }

    public String getChannel_id() {
        return channel_id;
    }

    public String getMark_pos() {
        return mark_pos;
    }

    public List<AdIDConfig> getIdConfigs() {
        return idConfigs;
    }
}
