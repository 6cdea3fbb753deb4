/*
 * Receives the result of a permission request and sorts the permissions that were not granted into
 * two lists. One list holds permissions the user may still be asked about; the other holds those
 * marked never ask again. It then calls the matching callbacks, and errors go to the
 * RxErrorHandler given to the superclass.
 */
package unnamed;

import androidx.annotation.NonNull;

import com.tbruyelle.rxpermissions2.Permission;

import java.util.ArrayList;
import java.util.List;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

public class PermissionRequestSubscriber extends ErrorHandleSubscriber<List<Permission>> {
    public final PermissionsRequester.Callback callback;
    public final PermissionsRequester host;
    public PermissionRequestSubscriber(PermissionsRequester permissionsRequester, RxErrorHandler rxErrorHandler, PermissionsRequester.Callback callback) {
        super(rxErrorHandler);
        this.host = permissionsRequester;
        this.callback = callback;
    }

    @Override
    public void onNext(@NonNull List<Permission> permissions) {
        List<String> rationaleDenied = new ArrayList<>();
        List<String> neverAskDenied = new ArrayList<>();
        // A denied permission with shouldShowRequestPermissionRationale set can be asked for
        // again; one without it counts as never ask again. For example, A granted, B denied with
        // rationale and C denied without rationale gives [B] and [C].
        for (Permission permission : permissions) {
            if (!permission.granted) {
                if (permission.shouldShowRequestPermissionRationale) {
                    rationaleDenied.add(permission.name);
                } else {
                    neverAskDenied.add(permission.name);
                }
            }
        }
        if (rationaleDenied.size() > 0) {
            Logger.debugInfo(PermissionsRequester.TAG, "!--->Request permissions failure");
            this.callback.onRequestPermissionFailure(rationaleDenied);
        }
        // This check is not else-linked to the one above, so one result can trigger both failure
        // callbacks, first the rationale one and then the never-ask one.
        if (neverAskDenied.size() > 0) {
            Logger.debugInfo(PermissionsRequester.TAG, "!--->Request permissions failure with ask never again");
            this.callback.onRequestPermissionFailureWithAskNeverAgain(neverAskDenied);
        }
        // Success fires only when nothing was denied, which includes an empty permission list.
        if (rationaleDenied.size() == 0 && neverAskDenied.size() == 0) {
            Logger.debugInfo(PermissionsRequester.TAG, "!--->Request permissions success");
            this.callback.onRequestPermissionSuccess();
        }
    }
}
