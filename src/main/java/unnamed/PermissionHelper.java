/*
 * Checks the external-storage write permission through RxPermissions. If the permission is already
 * granted, the callback is told directly. Otherwise RequestState.requesting is set and
 * PermissionRequests is handed an adapter that wraps this helper; getCallback exposes the callback
 * field. Both rxPermissions and errorHandler must be set before checkStoragePermission, or the
 * check does nothing.
 */
package unnamed;

import com.tbruyelle.rxpermissions2.RxPermissions;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * 权限请求模块.
 */
public class PermissionHelper {
    public static final String TAG = "uD";
    public static final String LOG_PREFIX = "permissionHelper ";

    /** Result of checkStoragePermission, under the names its callers use. */
    public interface PermissionCallback {
        void onGotoSetting(String permission);

        void onPermissionGranted(String permission);

        default void onPermissionGranted() {
            onPermissionGranted("android.permission.WRITE_EXTERNAL_STORAGE");
        }

        default void onGranted() {
            onPermissionGranted();
        }

        default void onDenied() {
        }

        default void onNeverAskAgain() {
            onGotoSetting("android.permission.WRITE_EXTERNAL_STORAGE");
        }
    }

    public RxErrorHandler errorHandler = null;
    public RxPermissions rxPermissions = null;
    public PermissionCallback callback = null;

    public PermissionHelper(RxPermissions rxPermissions, RxErrorHandler errorHandler) {
        this.errorHandler = errorHandler;
        this.rxPermissions = rxPermissions;
    }

    public static PermissionCallback getCallback(PermissionHelper helper) {
        return helper.callback;
    }

    public void setRxPermissions(RxPermissions rxPermissions) {
        this.rxPermissions = rxPermissions;
    }

    public void setErrorHandler(RxErrorHandler handler) {
        this.errorHandler = handler;
    }

    public void setCallback(PermissionCallback callback) {
        this.callback = callback;
    }

    public boolean isGranted(String permission){
        // A missing RxPermissions reports not granted instead of throwing.
        if (rxPermissions==null){
            return false;
        }
        return rxPermissions.isGranted(permission);
    }

    public void checkStoragePermission() {
        Logger.info(TAG, LOG_PREFIX + "检查存储权限...");
        // Only the log line runs in this case; no callback method is called.
        if (null == errorHandler || null == rxPermissions) {
            return;
        }
        if (rxPermissions.isGranted("android.permission.WRITE_EXTERNAL_STORAGE")) {
            Logger.info(TAG, LOG_PREFIX + "存储权限请求成功=已经授予");
            if (callback != null) {
                callback.onPermissionGranted();
            }
        } else {
            // The flag is set before the request is issued.
            RequestState.requesting = true;
            PermissionRequests.request(new PermissionCallbackAdapter(this), rxPermissions, errorHandler);
        }
    }
}
