/*
 * Click handler for the storage permission dialog's cancel action. It calls onCancel on the
 * dialog's listener when one is set, then dismisses the dialog.
 */
package unnamed;

import android.view.View;

import com.pelvivel.photo.picker.dialog.StoragePermissionDialog;

public final class DialogCancelClickListener implements View.OnClickListener {
    public final StoragePermissionDialog dialog;

    public DialogCancelClickListener(StoragePermissionDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View it) {
        StoragePermissionDialog.StorageListener listener = dialog.getMListener();
        if (listener != null) {
            listener.onCancel();
        }
        // The dialog is dismissed whether or not a listener exists.
        dialog.dismiss();
    }
}
