package unnamed;

import android.content.Context;

/**
 * Reports success or failure depending on the check for the context.
 */
public final class PermissionCallback implements OnDialogClosedListener {

    public final Context context;

    public PermissionCallback(Context context) {
        this.context = context;
    }

    @Override
    public void onClosed() {
        // The permission is checked again when the dialog closes. The outcome reflects whatever
        // happened while the dialog was open, and exactly one of the callbacks runs.
        if (PermissionUtils.isGranted(this.context)) {
            PermissionRequester.getCallback().onSuccess();
        } else {
            PermissionRequester.getCallback().onFailure();
        }
    }
}
