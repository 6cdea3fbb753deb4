/*
 * Returns the shown dialog so the caller can dismiss it. Upgrade starts the download with the
 * offer's URL, and refuse tells the callback it stopped, if there is one. The dialog stays
 * cancelable, and closing it with back calls neither.
 */
package unnamed;

import android.app.Activity;
import android.app.AlertDialog;

import com.pelvivel.upgrade.bean.ShowInfoEntity;

/**
 * The short upgrade prompt: the change text with an upgrade and a refuse button.
 */
public final class UpgradePromptDialog {
    public static AlertDialog show(Activity activity, ShowInfoEntity params, UpgradeDialogCallback callback,
                                   String confirm, String cancel, String desc) {
        return new AlertDialog.Builder(activity).setMessage(desc)
                .setPositiveButton(confirm, (d, w) -> UpgradeManager.getInstance().onAction(params.getDownloadUrl()))
                .setNegativeButton(cancel, (d, w) -> {
                    if (callback != null) {
                        callback.onStopped();
                    }
                }).show();
    }
}
