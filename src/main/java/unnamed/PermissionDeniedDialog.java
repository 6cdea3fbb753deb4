/*
 * Builds and shows an AlertDialog from the stored message and cancelable flag; both must be set
 * before show.
 */
package unnamed;

import android.app.Activity;
import android.app.AlertDialog;

/**
 * The dialog telling the user a needed permission was refused; its button closes it.
 */
public class PermissionDeniedDialog {
    public final Activity activity;
    public boolean cancelable = true;
    private String message;
    private AlertDialog dialog;

    public PermissionDeniedDialog(Activity activity) {
        this.activity = activity;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void show() {
        // A finishing or destroyed activity cannot show a dialog, so show returns without one.
        if (activity.isFinishing() || activity.isDestroyed()) {
            return;
        }
        dialog = new AlertDialog.Builder(activity).setMessage(message).setCancelable(cancelable)
                .setPositiveButton(android.R.string.ok, null).show();
        // The button exists only once the dialog is shown, so its listener is set after show;
        // dismiss does nothing before that.
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).setOnClickListener(new DismissClickListener(this));
    }

    public void dismiss() {
        if (dialog != null) {
            dialog.dismiss();
        }
    }
}
