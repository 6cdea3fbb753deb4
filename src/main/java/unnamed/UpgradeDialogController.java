package unnamed;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.pm.PackageManager;

import com.pelvivel.upgrade.bean.ShowInfoEntity;
import com.pelvivel.upgrade.bean.UpgradeRequestEntity;

/**
 * Runs an upgrade check for a screen and shows its outcome: the upgrade dialog (optional or forced), the
 * download progress of a forced upgrade, then the installer.
 */
public class UpgradeDialogController {
    private static final UpgradeDialogController INSTANCE = new UpgradeDialogController();
    private Activity activity;
    private UpgradeDialogCallback callback;
    private boolean showErrorToast;
    private ShowInfoEntity showInfo;
    private ProgressDialog progressDialog;
    AlertDialog upgradeDialog;

    public static UpgradeDialogController getInstance() {
        return INSTANCE;
    }

    /** The installed version code of the app, as text; "0" when unknown. */
    public static String versionCode(Context context) {
        try {
            return String.valueOf(context.getPackageManager().getPackageInfo(context.getPackageName(), 0).getLongVersionCode());
        } catch (PackageManager.NameNotFoundException e) {
            return "0";
        }
    }

    public void check(Activity activity, boolean showErrorToast, UpgradeDialogCallback callback) {
        this.activity = activity;
        this.showErrorToast = showErrorToast;
        this.callback = callback;
        UpgradeManager manager = UpgradeManager.getInstance();
        manager.init(activity);
        manager.setListener(new UpgradeDialogListener(this));
        manager.saveUpgradeInfo(new UpgradeRequestEntity(activity.getPackageName(), versionCode(activity)), true);
    }

    public void showUpgradeDialog(String confirm, String cancel, ShowInfoEntity info, boolean cancelable) {
        if (activity == null || activity.isFinishing()) {
            return;
        }
        int type = info.getDialogType();
        upgradeDialog = new AlertDialog.Builder(activity)
                .setTitle("发现新版本 " + info.getVersionName())
                .setMessage(info.getChangeDesc())
                .setCancelable(cancelable)
                .setPositiveButton(confirm, (d, w) -> {
                    if (type == 1 || type == 3) {
                        UpgradeManager.getInstance().onInstall();
                    } else {
                        if (type == 4) {
                            progressDialog = new ProgressDialog(activity);
                            progressDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
                            progressDialog.setCancelable(false);
                            progressDialog.show();
                        }
                        UpgradeManager.getInstance().onAction(info.getDownloadUrl());
                    }
                })
                .setNegativeButton(cancel, (d, w) -> {
                    // A forced upgrade offers only closing the app.
                    if (!cancelable) {
                        activity.finishAffinity();
                    } else if (callback != null) {
                        callback.onStopped();
                    }
                })
                .show();
    }

    public static UpgradeDialogCallback getCallback(UpgradeDialogController owner) {
        return owner.callback;
    }

    public static Activity getActivity(UpgradeDialogController owner) {
        return owner.activity;
    }

    public static boolean isShowErrorToast(UpgradeDialogController owner) {
        return owner.showErrorToast;
    }

    public static ShowInfoEntity getShowInfo(UpgradeDialogController owner) {
        return owner.showInfo;
    }

    public static void setShowInfo(UpgradeDialogController owner, ShowInfoEntity showInfo) {
        owner.showInfo = showInfo;
    }

    public static ShowInfoEntity getParams(UpgradeDialogController owner) {
        return owner.showInfo;
    }

    public static int getDialogType(UpgradeDialogController owner) {
        return owner.showInfo == null ? 0 : owner.showInfo.getDialogType();
    }

    public static ProgressDialog getProgressDialog(UpgradeDialogController owner) {
        return owner.progressDialog;
    }

    public static void updateProgress(UpgradeDialogController owner, long progress) {
        long total = UpgradeTaskManager.getInstance().totalLength();
        if (owner.progressDialog != null && total > 0) {
            owner.progressDialog.setProgress((int) (progress * 100 / total));
        }
    }
}
