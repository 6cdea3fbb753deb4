/*
 * Uses the caller's RxPermissions and RxErrorHandler; the subscriber is given null for its
 * requester.
 */
package unnamed;

import com.tbruyelle.rxpermissions2.RxPermissions;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Asks for the storage permission and reports through PermissionRequestSubscriber.
 */
public final class PermissionRequests {
    public static void request(PermissionsRequester.Callback callback, RxPermissions rxPermissions, RxErrorHandler errorHandler) {
        // buffer(1) wraps the single permission's result in a one-element list, the form the
        // subscriber receives.
        rxPermissions.requestEach("android.permission.WRITE_EXTERNAL_STORAGE").buffer(1)
                .subscribe(new PermissionRequestSubscriber(null, errorHandler, callback));
    }
}
