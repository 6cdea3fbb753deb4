/*
 * Permission callback bound to WelcomeActivity: onGotoSetting stores the given permission in the
 * activity's mGoSettingsPermission and logs it under the activity's tag, and onPermissionGranted
 * runs the activity's initData.
 */
package unnamed;

import com.pelvivel.beauty.launcher.ui.WelcomeActivity;

import kotlin.jvm.internal.Ref;

import org.jetbrains.annotations.Nullable;

public final class WelcomeStoragePermissionCallback implements PermissionHelper.PermissionCallback {
    public final WelcomeActivity activity;
    public final Ref.BooleanRef booleanRef;
    public final boolean fromSettings;

    public WelcomeStoragePermissionCallback(WelcomeActivity welcomeActivity, Ref.BooleanRef booleanRef, boolean fromSettings) {
        this.activity = welcomeActivity;
        this.booleanRef = booleanRef;
        this.fromSettings = fromSettings;
    }

    @Override
    public void onGotoSetting(@Nullable String permission) {
        this.activity.mGoSettingsPermission = permission;
        Logger.log(this.activity.TAG, "!--->onGotoSetting--mWriteStorage---permission: " + this.activity.mGoSettingsPermission);
    }

    @Override
    public void onPermissionGranted(@Nullable String permission) {
        // The permission name is ignored here; any grant leads to the same initData call.
        this.activity.initData();
    }
}
