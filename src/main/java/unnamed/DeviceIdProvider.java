/*
 * Thin static passthroughs to the statistics SDK's DeviceUtils, plus the version name read from
 * the package manager with the application context. getMac and getDeviceId ignore their context
 * argument.
 */
package unnamed;

import android.content.Context;
import android.content.pm.PackageManager;

import com.pelvivel.base.app.BaseMainApp;

import app.device.DeviceUtils;

/**
 * Device ids and the app version for requests and H5 pages (over the statistics SDK's DeviceUtils).
 */
public final class DeviceIdProvider {
    public static String getImei(Context context) {
        return DeviceUtils.getImei(context);
    }

    public static String getMac(Context context) {
        return DeviceUtils.getWlanMacAddress();
    }

    public static String getVersionName() {
        Context context = BaseMainApp.getContext();
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }

    /**
     * Same value as getVersionName under another name.
     */
    public static String getVersion() {
        return getVersionName();
    }

    /** The statistics SDK's id of this device. */
    public static String getDeviceId(Context context) {
        return DeviceUtils.getLocalDeviceId();
    }
}
