/*
 * Click handler that reports a close to the ShareDialog's share listener, if one is set, and then
 * dismisses the dialog.
 */
package unnamed;

import android.view.View;

import com.pelvivel.beauty.wallpaper.widgets.ShareDialog;

public final class ShareDialogClickListener implements View.OnClickListener {
    public final ShareDialog dialog;

    public ShareDialogClickListener(ShareDialog shareDialog) {
        this.dialog = shareDialog;
    }

    @Override
    public final void onClick(View view) {
        ShareDialog.OnShareClickListener onShareClickListener = this.dialog.getOnShareClickListener();
        if (onShareClickListener != null) {
            onShareClickListener.onCloseClick();
        }
        // The dialog is dismissed even when no listener is set.
        this.dialog.dismiss();
    }
}
