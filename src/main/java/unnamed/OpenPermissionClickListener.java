/*
 * Reads the dialog's listener at click time, so a listener set after this object is built is still
 * used.
 */
package unnamed;

import android.view.View;

import com.pelvivel.photo.picker.dialog.StoragePermissionDialog;

/** The storage dialog's "open" button: tells the listener, then closes the dialog (DialogCancelClickListener's twin). */
public final class OpenPermissionClickListener implements View.OnClickListener {
    public final StoragePermissionDialog dialog;

    public OpenPermissionClickListener(StoragePermissionDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View it) {
        StoragePermissionDialog.StorageListener listener = dialog.getMListener();
        if (listener != null) {
            listener.onOpen();
        }
        // The dialog is dismissed whether or not a listener exists, and only after onOpen returns.
        dialog.dismiss();
    }
}
