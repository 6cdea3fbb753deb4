/*
 * Tells the dialog's listener about the confirm before dismissing, so the listener runs while the
 * dialog is still showing.
 */
package unnamed;

import android.view.View;

import com.pelvivel.photo.picker.dialog.SureDelDialog;

public final class SureDelConfirmClickListener implements View.OnClickListener {
    public final SureDelDialog dialog;

    public SureDelConfirmClickListener(SureDelDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        // With no listener set, the click only closes the dialog.
        if (dialog.mListener != null) {
            dialog.mListener.onConfirm();
        }
        dialog.dismiss();
    }
}
