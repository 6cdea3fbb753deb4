/*
 * Gson's SerializedName maps the JSON key tab_config onto tabConfig, which is kept as an untyped
 * JsonObject.
 */
package com.pelvivel.beauty.launcher.entity;

import com.google.gson.JsonObject;
import com.google.gson.annotations.SerializedName;

/**
 * /switchAppConfig/info 的返回：功能开关；tab_config 为首页底部 tab 的配置（TabConfigBean 的 JSON），原样存给首页
 */
public class SwitchWrapper {
    @SerializedName("tab_config")
    public JsonObject tabConfig;
}
