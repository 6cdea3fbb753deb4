/*
 * Reads the uuid and OAID through BigDataApi and the IMEI through DeviceUtils; init is the only
 * method with side effects, and initialize is an alias for it.
 */
package unnamed;

import android.app.Application;
import android.content.Context;
import android.text.TextUtils;

import com.quatatec.plus.statistic.plus.XNPlus;

import app.core.SdkManager;
import app.device.DeviceUtils;
import app.device.UuidManager;

/**
 * The app's bridge to the statistics SDK's device ids.
 */
public final class DeviceInfoInitializer {

    /**
     * After a permission grant: hands the IMEI to the NiuData SDK, and starts the statistics SDK if the
     * Application has not (its start asks for the uuid), else asks for a missing uuid now.
     */
    public static void init(Context context) {
        // The IMEI setter runs on the shared executor, off the caller's thread, so it may finish
        // after init returns.
        ExecutorManager.getInstance().execute(new ImeiSetter(context));
        if (SdkManager.getInstance().appContext == null) {
            // XNPlus.init takes an Application, so the application context is cast to one.
            XNPlus.init((Application) context.getApplicationContext());
        } else if (TextUtils.isEmpty(getUuid())) {
            // A uuid that is already present is not requested again.
            UuidManager.requestUuidWithPermission();
        }
    }

    public static void initialize(Context context) {
        init(context);
    }

    public static String getUuid() {
        return BigDataApi.getInstance().getUuid();
    }

    /** Empty while the SDK has no OAID, as it answers when it cannot tell (request headers take no null). */
    public static String getOaid() {
        String oaid = BigDataApi.getInstance().getOaid();
        return oaid == null ? "" : oaid;
    }

    public static String getImei(Context context) {
        return DeviceUtils.getImei(context);
    }
}
