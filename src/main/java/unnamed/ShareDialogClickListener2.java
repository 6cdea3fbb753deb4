/*
 * Close-button listener for ShareDialog that calls the dialog's share listener's onCloseClick when
 * one is set, then dismisses the dialog.
 */
package unnamed;

import android.view.View;

import com.pelvivel.beauty.wallpaper.widgets.ShareDialog;

public final class ShareDialogClickListener2 implements View.OnClickListener {
    public final ShareDialog dialog;

    public ShareDialogClickListener2(ShareDialog shareDialog) {
        this.dialog = shareDialog;
    }

    @Override
    public final void onClick(View view) {
        ShareDialog.OnShareClickListener onShareClickListener = this.dialog.getOnShareClickListener();
        if (onShareClickListener != null) {
            onShareClickListener.onCloseClick();
        }
        // Dismissal happens even when no share listener is set.
        this.dialog.dismiss();
    }
}
