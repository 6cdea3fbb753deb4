/*
 * Looks up the dialog's listener on every tap and calls its matching share method, so a listener
 * that is set or replaced later is still honoured; a null listener is skipped.
 */
package unnamed;

import android.view.View;

import com.pelvivel.photo.picker.dialog.PictureShareDialog;

public final class ShareWxCircleClickListener implements View.OnClickListener {
    public final PictureShareDialog dialog;

    public ShareWxCircleClickListener(PictureShareDialog pictureShareDialog) {
        this.dialog = pictureShareDialog;
    }

    @Override
    public final void onClick(View view) {
        PictureShareDialog.ShareListener shareListener = this.dialog.mListener;
        if (shareListener != null) {
            shareListener.shareWxCircle();
        }
    }
}
