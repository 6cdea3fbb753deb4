/*
 * Builds, shows and returns two kinds of permission dialog that cannot be cancelled. The never-ask
 * layout takes a title and content and maps its yes and no buttons to confirm and cancel. The
 * failed layout can also relabel its no button, and maps yes and no to retry and cancel. The other
 * two helpers are shortcuts: one gives the failed dialog a fixed title and an empty label, and the
 * other gives the never-ask dialog a title read from resources.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;

import com.pelvivel.permission.R;

public class PermissionDialogHelper {
    public static PermissionDialog showPermissionFailDialog(Context context, String content,
                                                            boolean autoDismiss, DialogCallback callback) {
        // The empty label keeps the no button's text from the layout, because the longer method
        // only replaces it when the label is non-empty.
        return showPermissionFailDialogWithButtons(context, "权限申请", content, "", autoDismiss, callback);
    }

    /**
     * 不能稳定运行的提示
     */
    public static PermissionDialog showUnstableRunDialog(Context context, String content,
                                                         DialogCallback callback) {
        return showPermissionNeverDialog(context, context.getResources().getString(R.string.app_can_not_stable_run_hint), content, callback);
    }

    /**
     * 自动弹出 永远拒绝 弹框
     */
    public static PermissionDialog showPermissionNeverDialog(Context context, String title, String content,
                                                             DialogCallback callback) {
        PermissionDialog dialog = new PermissionDialog(context, R.layout.dialog_permission_never, false);
        // Only an Activity context provides a window to attach, so other contexts skip setWindow.
        if (context instanceof Activity) {
            dialog.setWindow(((Activity) context).getWindow());
        }
        // Neither the back key nor a touch outside closes the dialog, so the buttons are the only
        // way out.
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);

        dialog.setText(R.id.dialog_title, title);
        dialog.setText(R.id.dialog_content, content);
        // With a null callback, neither button gets a listener.
        if (callback != null) {
            // onConfirm always receives an empty string.
            dialog.setOnClickListener(R.id.yes, v -> callback.onConfirm(""));
            dialog.setOnClickListener(R.id.no, v -> callback.onCancel());
        }

        dialog.show();
        return dialog;
    }

    /**
     * 自动弹出提示框
     */
    public static PermissionDialog showPermissionFailDialogWithButtons(
            Context context, String title, final String content,
            final String yes, final boolean autoDismiss, final DialogCallback callback) {
        Logger.log("DialogHelper", "!--->show Permission Fail Dialog----");
        PermissionDialog dialog = new PermissionDialog(context, R.layout.dialog_permission_failed,
                autoDismiss);
        if (context instanceof Activity) {
            dialog.setWindow(((Activity) context).getWindow());
        }
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);

        dialog.setTextValue(R.id.dialog_title, title);
        dialog.setText(R.id.dialog_content, content);
        // The label is set on the no button, which triggers onCancel.
        if (!TextUtils.isEmpty(yes)) {
            dialog.setTextValue(R.id.no, yes);
        }

        if (callback != null) {
            dialog.setOnClickListener(R.id.yes, v -> callback.onRetry(""));
            dialog.setOnClickListener(R.id.no, v -> callback.onCancel());
        }

        dialog.show();
        return dialog;
    }

}
