package com.pelvivel.upgrade.bean;

/**
 * What the upgrade check asks with: the app's code and its installed version code.
 */
public class UpgradeRequestEntity {
    private final String appCode;
    private final String versionCode;

    public UpgradeRequestEntity(String appCode, String versionCode) {
        this.appCode = appCode;
        this.versionCode = versionCode;
    }

    public String getAppCode() {
        return appCode;
    }

    public String getVersionCode() {
        return versionCode;
    }
}
