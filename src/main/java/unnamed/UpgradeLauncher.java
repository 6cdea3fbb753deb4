/*
 * With no stored offer, launch does nothing. Otherwise it reads the force flag and the download
 * state, then hands UpgradeManager a ShowInfoEntity carrying the resulting type.
 */
package unnamed;

import android.content.Context;

import com.pelvivel.upgrade.bean.ShowInfoEntity;
import com.pelvivel.upgrade.bean.UpgradeResponseDataEntity;

/**
 * Turns the stored offer into what the dialog shows: forced or optional, and whether the APK of that
 * version is already downloaded.
 */
public final class UpgradeLauncher {
    private static final UpgradeLauncher INSTANCE = new UpgradeLauncher();

    public static UpgradeLauncher getInstance() {
        return INSTANCE;
    }

    public void launch(Context context) {
        UpgradeResponseDataEntity info = UpgradeInfoStore.getInstance().getUpgradeInfo();
        if (info == null) {
            return;
        }
        boolean downloaded = UpgradeTaskManager.getInstance().isDownloaded(context);
        // Forced gives 3 if the APK is downloaded and 4 if not; optional gives 1 if downloaded and
        // 2 if not.
        int type = UpgradeInfoStore.getInstance().isForceUpdate() ? (downloaded ? 3 : 4) : (downloaded ? 1 : 2);
        UpgradeManager.getInstance().notifyShowInfo(new ShowInfoEntity(type, info.getNewVersionName(),
                info.getChangeDesc(), info.getDownloadUrl()));
    }
}
