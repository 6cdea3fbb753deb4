/*
 * Handles the GuideDialog's buttons: confirm dismisses the dialog and then opens the wallpaper
 * detail screen for the stored activity, close only dismisses it, and the secondary action does
 * nothing.
 */
package unnamed;

import android.app.Activity;

public class DialogCloseListener implements DialogCallback {

    public final GuideDialog host;

    public final Activity activity;

    public DialogCloseListener(final GuideDialog host, final Activity activity) {
        this.host = host;
        this.activity = activity;
    }

    @Override
    public void onConfirm(final String text) {
        GuideDialog.getDialog(this.host).dismiss();
        WallpaperDetailLauncher.launch(activity);
        return;
    }

    @Override
    public void onSecondaryAction(final String text) {
    }

    @Override
    public void onClose() {
        GuideDialog.getDialog(this.host).dismiss();
    }
}
