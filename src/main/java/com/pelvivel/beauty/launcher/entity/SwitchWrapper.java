package com.pelvivel.beauty.launcher.entity;

import com.google.gson.annotations.SerializedName;
import com.pelvivel.beauty.home.entity.TabConfigBean;

/**
 * /switchAppConfig/info 的返回：功能开关，tab_config 为首页底部 tab 的配置
 */
public class SwitchWrapper {
    @SerializedName("tab_config")
    public TabConfigBean tabConfig;
}
