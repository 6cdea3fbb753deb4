/*
 * Holder of an adapter interface: an implementation of RxPermissionsCallback supplies onGranted,
 * onDenied and onNeverAskAgain, and its defaults route the Callback methods to them.
 */
package unnamed;

import java.util.List;

/**
 * The storage request's result shape (PermissionCallbackAdapter), as a PermissionsRequester.Callback.
 */
public final class PermissionRequester {
    public interface RxPermissionsCallback extends PermissionsRequester.Callback {
        void onGranted();

        void onDenied(List<String> permissions);

        void onNeverAskAgain(List<String> permissions);

        /**
         * The defaults are chained: onRequestPermissionSuccess calls onPermissionSuccess, which
         * calls onGranted, and the failure paths pass the permission list along the same way.
         */
        @Override
        default void onPermissionSuccess() {
            onGranted();
        }

        @Override
        default void onPermissionFailed(List<String> permissions) {
            onDenied(permissions);
        }

        @Override
        default void onPermissionFailedAskNever(List<String> permissions) {
            onNeverAskAgain(permissions);
        }
    }
}
