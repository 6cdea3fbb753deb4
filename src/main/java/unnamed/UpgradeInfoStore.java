/*
 * One shared instance keeps the last offer in memory only. Saving replaces it, including with
 * null.
 */
package unnamed;

import com.pelvivel.upgrade.bean.UpgradeResponseDataEntity;

/**
 * The newer version the server last offered.
 */
public final class UpgradeInfoStore {
    private static final UpgradeInfoStore INSTANCE = new UpgradeInfoStore();
    private UpgradeResponseDataEntity upgradeInfo;

    public static UpgradeInfoStore getInstance() {
        return INSTANCE;
    }

    public void saveUpgradeInfo(UpgradeResponseDataEntity info) {
        this.upgradeInfo = info;
    }

    public UpgradeResponseDataEntity getUpgradeInfo() {
        return upgradeInfo;
    }

    public boolean isForceUpdate() {
        // False when nothing is saved. Only an isForce of exactly 1 counts as forced, so 0 or 2 do
        // not.
        return upgradeInfo != null && upgradeInfo.getIsForce() == 1;
    }
}
