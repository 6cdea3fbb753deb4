/*
 * Click handler that forwards a tap to the PictureShareDialog's share listener by calling shareWx.
 * The listener is read at click time, so one set after this handler was attached is used, and
 * nothing happens when none is set.
 */
package unnamed;

import android.view.View;

import com.pelvivel.photo.picker.dialog.PictureShareDialog;

public final class ShareWxClickListener implements View.OnClickListener {
    public final PictureShareDialog dialog;

    public ShareWxClickListener(PictureShareDialog pictureShareDialog) {
        this.dialog = pictureShareDialog;
    }

    @Override
    public final void onClick(View view) {
        PictureShareDialog.ShareListener shareListener = this.dialog.mListener;
        if (shareListener != null) {
            shareListener.shareWx();
        }
    }
}
