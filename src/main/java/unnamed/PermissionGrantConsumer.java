/*
 * Handles each permission result for the home activity: it counts the result on the activity, then
 * records granted or denied state for the phone-state and external-storage permissions. A granted
 * phone-state permission also initializes device info, and a denied storage permission shows a
 * dialog; results for other permission names are only counted.
 */
package unnamed;

import com.pelvivel.beauty.home.ui.activity.HomeActivity;
import com.tbruyelle.rxpermissions2.Permission;

import io.reactivex.functions.Consumer;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

public final class PermissionGrantConsumer implements Consumer<Permission> {
    public final HomeActivity activity;
    public final PermissionDeniedDialog dialog;

    public PermissionGrantConsumer(HomeActivity activity, PermissionDeniedDialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public final void accept(@NotNull Permission permission) {
        Intrinsics.checkParameterIsNotNull(permission, "permission");
        // The count goes up before anything else, so every result is counted, including unknown or
        // null names.
        this.activity.curPermissionCount = this.activity.curPermissionCount + 1;
        if (permission.granted) {
            String name = permission.name;
            if (name != null) {
                // The switch on hashCode picks a candidate and equals confirms it, so a different
                // name with the same hash falls through and returns without effect.
                switch (name.hashCode()) {
                    case -5573545:
                        if (name.equals("android.permission.READ_PHONE_STATE")) {
                            // Device info is initialized with the application context, not the
                            // activity, before the granted flag is stored.
                            DeviceInfoInitializer.init(this.activity.getApplicationContext());
                            PermissionStore.setPhoneStateGranted(Boolean.valueOf(true));
                            return;
                        }
                        return;
                    case 1365911975:
                        if (name.equals("android.permission.WRITE_EXTERNAL_STORAGE")) {
                            PermissionStore.setStorageGranted(true);
                            return;
                        }
                        return;
                    default:
                        return;
                }
            }
            return;
        }
        String name = permission.name;
        if (name != null) {
            switch (name.hashCode()) {
                case -5573545:
                    if (name.equals("android.permission.READ_PHONE_STATE")) {
                        PermissionStore.setPhoneStateGranted(Boolean.valueOf(false));
                        return;
                    }
                    return;
                case 1365911975:
                    if (name.equals("android.permission.WRITE_EXTERNAL_STORAGE")) {
                        this.dialog.setMessage("手机读写权限已被禁用,请添加该权限");
                        // The dialog is marked non-cancelable before it is shown, and only after
                        // showing it is the storage flag stored as false.
                        this.dialog.cancelable = false;
                        this.dialog.show();
                        PermissionStore.setStorageGranted(Boolean.valueOf(false));
                        return;
                    }
                    return;
                default:
                    return;
            }
        }
    }
}
