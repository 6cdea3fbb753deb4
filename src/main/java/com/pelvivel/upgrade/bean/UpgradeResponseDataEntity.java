package com.pelvivel.upgrade.bean;

/**
 * The server's newest version: its code and name, change text, APK address, force and Wi-Fi-only flags
 * (1 = yes) and the reminder cycles in days.
 */
public class UpgradeResponseDataEntity {
    private String newVersionCode;
    private String newVersionName;
    private String changeDesc;
    private String downloadUrl;
    private int isForce;
    private int isOnlyWifi;
    private int remindCycle;
    private int nextRemindCycle;

    public String getNewVersionCode() {
        return newVersionCode;
    }

    public String getNewVersionName() {
        return newVersionName;
    }

    public String getChangeDesc() {
        return changeDesc;
    }

    public String getDownloadUrl() {
        return downloadUrl;
    }

    public int getIsForce() {
        return isForce;
    }

    public int getIsOnlyWifi() {
        return isOnlyWifi;
    }

    public int getRemindCycle() {
        return remindCycle;
    }

    public int getNextRemindCycle() {
        return nextRemindCycle;
    }

    @Override
    public String toString() {
        return "UpgradeResponseDataEntity{newVersionCode=" + newVersionCode + ", newVersionName=" + newVersionName
                + ", isForce=" + isForce + ", isOnlyWifi=" + isOnlyWifi + ", downloadUrl=" + downloadUrl + '}';
    }
}
