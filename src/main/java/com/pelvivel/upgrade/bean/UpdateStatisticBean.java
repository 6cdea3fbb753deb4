package com.pelvivel.upgrade.bean;

/**
 * The upgrade offer as recorded for statistics: version, type (1 forced, 2 prompt), network and cycles.
 */
public class UpdateStatisticBean {
    private String versionCode;
    private String updateType;
    private String downloadEnvironment;
    private String cycle;
    private String againCycle;

    public void setVersionCode(String versionCode) {
        this.versionCode = versionCode;
    }

    public void setUpdateType(String updateType) {
        this.updateType = updateType;
    }

    public void setDownloadEnvironment(String downloadEnvironment) {
        this.downloadEnvironment = downloadEnvironment;
    }

    public void setCycle(String cycle) {
        this.cycle = cycle;
    }

    public void setAgainCycle(String againCycle) {
        this.againCycle = againCycle;
    }
}
