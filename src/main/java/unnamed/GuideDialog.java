/*
 * Pairs a dialog with its activity. The static getDialog reads the dialog out, and onConfirmed
 * calls WallpaperDetailLauncher.launch with that activity.
 */
package unnamed;

import android.app.Activity;
import android.app.Dialog;

/**
 * A guide shown in a dialog; confirming it takes the user to the app's settings page.
 */
public class GuideDialog {
    private final Activity activity;
    private final Dialog dialog;

    public GuideDialog(Activity activity, Dialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    public static Dialog getDialog(GuideDialog guide) {
        return guide.dialog;
    }

    public void onConfirmed() {
        WallpaperDetailLauncher.launch(activity);
    }
}
