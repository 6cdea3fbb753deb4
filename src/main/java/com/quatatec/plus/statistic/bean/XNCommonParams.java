/*
 * Holds the common fields sent with statistic reports as public String fields, mostly device,
 * system, app and identifier values. All start null except message_id and sdk_version, which have
 * defaults. Each setter is a plain assignment with no checks, so callers fill the bean field by
 * field and readers use the fields directly.
 */
package com.quatatec.plus.statistic.bean;

public final class XNCommonParams {

    /**
     * Defaults to "1" and has no setter, so it changes only by direct assignment.
     */
    public String message_id = "1";

    public String screen_height = null;

    public String screen_width = null;

    public String upload_time = null;

    public String os_system = null;

    public String os_version = null;

    public String phone_model = null;

    public String app_version = null;

    /**
     * Default SDK version string; setSdk_version replaces it.
     */
    public String sdk_version = "1.0.0.010";

    public String market_name = null;

    public String sim_operator_id = null;

    public String sim_operator_name = null;

    /**
     * imei and imei_original are separate fields with separate setters, and nothing here derives
     * one from the other.
     */
    public String imei = null;

    public String imei_original = null;

    public String android_id = null;

    public String product_name = null;

    public String app_id = null;

    public String uuid = null;

    public String old_uuid = null;

    public String oaid = null;

    public String local_device_id = null;

    public String sm_device_id = null;

    public String cdid = null;

    public String mac = null;

    public String serial_number = null;

    public String xnid = null;

    public String manufacturer = null;

    /**
     * key_chain, idfa and idfv have no setters and stay null unless they are assigned directly.
     */
    public String key_chain = null;

    public String idfa = null;

    public String idfv = null;

    /**
     * Like every setter below, this stores the value as given, including null or empty, with no
     * trimming or validation.
     */
    public void setAndroid_id(String android_id) {
        this.android_id = android_id;
    }

    public void setApp_id(String app_id) {
        this.app_id = app_id;
    }

    public void setApp_version(String app_version) {
        this.app_version = app_version;
    }

    public void setCdid(String cdid) {
        this.cdid = cdid;
    }

    public void setImei(String imei) {
        this.imei = imei;
    }

    public void setImei_original(String imei_original) {
        this.imei_original = imei_original;
    }

    public void setLocal_device_id(String local_device_id) {
        this.local_device_id = local_device_id;
    }

    public void setMac(String mac) {
        this.mac = mac;
    }

    public void setManufacturer(String manufacturer) {
        this.manufacturer = manufacturer;
    }

    public void setMarket_name(String market_name) {
        this.market_name = market_name;
    }

    public void setOaid(String oaid) {
        this.oaid = oaid;
    }

    public void setOld_uuid(String old_uuid) {
        this.old_uuid = old_uuid;
    }

    public void setOs_system(String os_system) {
        this.os_system = os_system;
    }

    public void setOs_version(String os_version) {
        this.os_version = os_version;
    }

    public void setPhone_model(String phone_model) {
        this.phone_model = phone_model;
    }

    public void setProduct_name(String product_name) {
        this.product_name = product_name;
    }

    public void setScreen_height(String screen_height) {
        this.screen_height = screen_height;
    }

    public void setScreen_width(String screen_width) {
        this.screen_width = screen_width;
    }

    public void setSdk_version(String sdk_version) {
        this.sdk_version = sdk_version;
    }

    public void setSerial_number(String serial_number) {
        this.serial_number = serial_number;
    }

    public void setSim_operator_id(String sim_operator_id) {
        this.sim_operator_id = sim_operator_id;
    }

    public void setSim_operator_name(String sim_operator_name) {
        this.sim_operator_name = sim_operator_name;
    }

    public void setSm_device_id(String sm_device_id) {
        this.sm_device_id = sm_device_id;
    }

    /**
     * upload_time is a String, so its format is whatever the caller supplies.
     */
    public void setUpload_time(String upload_time) {
        this.upload_time = upload_time;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    public void setXnid(String xnid) {
        this.xnid = xnid;
    }
}
