/*
 * Closes the permission-denied dialog when the view it is attached to is clicked.
 */
package unnamed;

import android.view.View;

/**
 * 点击关闭弹窗
 */
public class DismissClickListener implements View.OnClickListener{
    public final PermissionDeniedDialog dialog;


    public DismissClickListener(PermissionDeniedDialog dialog){
        this.dialog = dialog;
    }


    @Override
    public void onClick(View v) {
        dialog.dismiss();
    }
}
