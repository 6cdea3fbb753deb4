/*
 * Holds this process's device identifiers and screen size in one shared instance, Holder.instance;
 * only uuid has a fallback, read from stored data.
 */
package app.config;

import android.text.TextUtils;

import app.device.DeviceUtils;

/**
 * Device identifiers of this process, one instance.
 */
public final class CommonConfig {
    public String oaid, cdid, uuid, smDeviceId, deviceStatus, oldUuid, imei, imeiOriginal, localDeviceId, mac,
            androidId, memory, ipAddress, xnid, deviceName, simOperatorId, simOperatorName, xnDeviceId;
    public int screenHeight, screenWidth;

    public static final class Holder {
        public static final CommonConfig instance = new CommonConfig();
    }

    /** The uuid of this run, else the one stored by an earlier run. */
    public String getUuid() {
        // An empty or null uuid triggers a read from the DeviceUtils key-value store, and the
        // result is kept in the field, so later calls skip the read unless the stored value was
        // empty as well.
        if (TextUtils.isEmpty(uuid)) {
            uuid = DeviceUtils.getKv().decodeString("xn_key_sp_uuid", "");
        }
        return uuid;
    }

    public void setCdid(String cdid) {
        this.cdid = cdid;
    }
}
