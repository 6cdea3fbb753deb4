/*
 * Holds what the upgrade dialog shows. Only dialogType can change after construction. For example,
 * setDialogType(1) on an instance built with 2 turns optional-to-download into
 * optional-and-downloaded, with the version, text and URL unchanged.
 */
package com.pelvivel.upgrade.bean;

/**
 * What the upgrade dialog shows. dialogType: 1 optional and downloaded, 2 optional to download, 3 forced and
 * downloaded, 4 forced to download.
 */
public class ShowInfoEntity {
    private int dialogType;
    private final String versionName;
    private final String changeDesc;
    private final String downloadUrl;

    /**
     * No checks are made: any int, and null strings, are stored as given.
     */
    public ShowInfoEntity(int dialogType, String versionName, String changeDesc, String downloadUrl) {
        this.dialogType = dialogType;
        this.versionName = versionName;
        this.changeDesc = changeDesc;
        this.downloadUrl = downloadUrl;
    }

    public int getDialogType() {
        return dialogType;
    }

    public void setDialogType(int dialogType) {
        this.dialogType = dialogType;
    }

    public String getVersionName() {
        return versionName;
    }

    public String getChangeDesc() {
        return changeDesc;
    }

    public String getDownloadUrl() {
        return downloadUrl;
    }
}
