/*
 * Forwards the outcome of a storage permission request to the callback held by a PermissionHelper.
 * Granted, denied and never-ask-again each log, call the matching callback method when one is set,
 * and then clear the static RequestState.requesting flag.
 */
package unnamed;

import java.util.List;

public class PermissionCallbackAdapter implements PermissionRequester.RxPermissionsCallback {

    public final PermissionHelper helper;

    public PermissionCallbackAdapter(PermissionHelper helper){
        this.helper = helper;
    }

    @Override
    public void onGranted() {
        Logger.debug(PermissionHelper.TAG,"permissionHelper 存储权限请求成功");

        // A null callback only skips the notification; the flag below is still reset.
        if (PermissionHelper.getCallback(helper) != null) {
            PermissionHelper.getCallback(helper).onGranted();
        }

        RequestState.requesting = false;
    }

    @Override
    public void onDenied(List<String> permissions) {
        Logger.warn(PermissionHelper.TAG,"permissionHelper 存储权限被拒绝");

        if (PermissionHelper.getCallback(helper) != null) {
            PermissionHelper.getCallback(helper).onDenied();
        }
        RequestState.requesting = false;
    }

    @Override
    public void onNeverAskAgain(List<String> permissions) {
        Logger.warn(PermissionHelper.TAG,"permissionHelper 存储权限被拒绝 永久不再提示");

        if (PermissionHelper.getCallback(helper) != null) {
            PermissionHelper.getCallback(helper).onNeverAskAgain();
        }

        RequestState.requesting = false;
    }
}
