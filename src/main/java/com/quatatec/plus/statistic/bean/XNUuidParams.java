package com.quatatec.plus.statistic.bean;

/**
 * Body of the uuid request; the field names are the JSON names.
 */
public final class XNUuidParams {
    public String imei_original, oaid, local_device_id, sm_device_id, cdid, mac, android_id, serial_number,
            os_version, phone_model, manufacturer, memory, screen_height, screen_width, ip, idfa, key_chain, idfv,
            uuid, old_uuid, xnid, device_status, product_name, app_id, os_system, device_name, sdk_version,
            sim_operator_id;
}
