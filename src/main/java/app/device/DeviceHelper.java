package app.device;

import android.app.Application;
import android.content.Context;
import android.os.Build;
import android.text.TextUtils;

import app.config.CommonConfig;
import app.core.SdkManager;
import app.util.Logger;

public final class DeviceHelper {

    /**
     * Reads "UUID" from the "NIU_DATA_PROVIDER" preferences once and caches it. A missing key
     * caches "", and a missing context caches null; both count as empty, so the read is retried on
     * the next call.
     */
    public static String getOldUuid() {
        CommonConfig commonConfig = CommonConfig.Holder.instance;
        if (TextUtils.isEmpty(commonConfig.oldUuid)) {
            Application application = SdkManager.getInstance().appContext;
            String oldUuid = null;
            if (null != application) {
                oldUuid = application.getSharedPreferences("NIU_DATA_PROVIDER", Context.MODE_PRIVATE).getString("UUID", "");
                Logger.debug("--> 本地读取 oldUuid = " + oldUuid);
            }
            commonConfig.oldUuid = oldUuid;
        }
        return commonConfig.oldUuid;
    }

    /**
     * A null model becomes "UnKnown"; otherwise surrounding whitespace is trimmed.
     */
    public static String getPhoneModel() {
        String model = Build.MODEL;
        if (null == model) {
            return "UnKnown";
        }
        return model.trim();
    }

    public static String getOsVersion() {
        String release = Build.VERSION.RELEASE;
        if (null == release) {
            return "UnKnown";
        }
        return release;
    }
}
