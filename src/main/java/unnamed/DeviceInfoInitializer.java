package unnamed;

import android.app.Application;
import android.content.Context;
import android.text.TextUtils;

import com.quatatec.plus.statistic.plus.XNPlus;

import app.device.DeviceUtils;
import app.device.UuidManager;

/**
 * The app's bridge to the statistics SDK's device ids.
 */
public final class DeviceInfoInitializer {

    /**
     * After a permission grant: starts the SDK if the Application has not, hands the IMEI to the NiuData SDK
     * and asks for a missing uuid now.
     */
    public static void init(Context context) {
        XNPlus.init((Application) context.getApplicationContext());
        ExecutorManager.getInstance().execute(new ImeiSetter(context));
        if (TextUtils.isEmpty(getUuid())) {
            UuidManager.requestUuidWithPermission();
        }
    }

    public static void initialize(Context context) {
        init(context);
    }

    public static String getUuid() {
        return BigDataApi.getInstance().getUuid();
    }

    public static String getOaid() {
        return BigDataApi.getInstance().getOaid();
    }

    public static String getImei(Context context) {
        return DeviceUtils.getImei(context);
    }
}
