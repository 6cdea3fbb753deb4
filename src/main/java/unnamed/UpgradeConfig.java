/*
 * A single shared instance whose fields start empty: no app code, false and 0.
 */
package unnamed;

import com.pelvivel.upgrade.bean.UpgradeResponseDataEntity;

/**
 * The running upgrade's settings: app code, whether the offer is kept, the update state, and the offer.
 */
public final class UpgradeConfig {
    private static final UpgradeConfig INSTANCE = new UpgradeConfig();
    private String appCode;
    private boolean upgradeSaved;
    private int updateState;

    public static UpgradeConfig getInstance() {
        return INSTANCE;
    }

    public String getAppCode() {
        return appCode;
    }

    public void setAppCode(String appCode) {
        this.appCode = appCode;
    }

    public void setUpgradeSaved(boolean upgradeSaved) {
        this.upgradeSaved = upgradeSaved;
    }

    public void setUpdateState(int updateState) {
        this.updateState = updateState;
    }

    public UpgradeResponseDataEntity getUpgradeInfo() {
        // Reads UpgradeInfoStore on every call instead of keeping a copy. It always matches the
        // last saved offer and is null before one is saved.
        return UpgradeInfoStore.getInstance().getUpgradeInfo();
    }
}
