package com.quatatec.plus.statistic.bean;

public final class XNUuidBean {
    public String uuid;
    public String local_device_id;

    public String getUuid() {
        return uuid;
    }

    public String getLocalDeviceId() {
        return local_device_id;
    }
}
