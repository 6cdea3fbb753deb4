package com.quatatec.plus.statistic.bean;

/** Reply of the ShuZiLM device check. */
public final class XNDuResponse {
    public int device_type;

    public int getDevice_type() {
        return device_type;
    }
}
