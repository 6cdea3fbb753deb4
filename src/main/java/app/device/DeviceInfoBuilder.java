package app.device;

import android.app.Application;
import android.os.Build;
import android.provider.Settings;
import android.text.TextUtils;

import com.quatatec.plus.statistic.bean.XNUuidParams;

import app.config.AppConfig;
import app.config.CommonConfig;
import app.core.SdkManager;

/**
 * Builds the identifier payload from cached CommonConfig and AppConfig values plus live Build
 * fields. imei, localDeviceId, deviceName and simOperatorId are looked up only while their cached
 * value is empty, and the result is written back to CommonConfig. A null lookup leaves the field
 * empty, so it is retried on the next build.
 */
public final class DeviceInfoBuilder {

    public static XNUuidParams build() {
        XNUuidParams newParams = new XNUuidParams();
        CommonConfig commonConfig = CommonConfig.Holder.instance;

        if (TextUtils.isEmpty(commonConfig.imeiOriginal)) {
            commonConfig.imeiOriginal = DeviceUtils.getImei(SdkManager.getInstance().appContext);
        }
        newParams.imei_original = commonConfig.imeiOriginal;
        newParams.oaid = commonConfig.oaid;
        // getLocalDeviceId may generate and persist a new id, so building can write to MMKV and
        // external storage.
        if (TextUtils.isEmpty(commonConfig.localDeviceId)) {
            commonConfig.localDeviceId = DeviceUtils.getLocalDeviceId();
        }
        newParams.local_device_id = commonConfig.localDeviceId;
        newParams.sm_device_id = commonConfig.smDeviceId;
        newParams.cdid = commonConfig.cdid;
        newParams.mac = commonConfig.mac;
        newParams.android_id = commonConfig.androidId;
        newParams.serial_number = Build.SERIAL;
        newParams.os_version = DeviceHelper.getOsVersion();
        newParams.phone_model = DeviceHelper.getPhoneModel();
        newParams.manufacturer = Build.MANUFACTURER;
        newParams.memory = commonConfig.memory;
        // Concatenation gives decimal strings, e.g. 1920 becomes "1920"; an unset int becomes "0",
        // not empty.
        newParams.screen_height = commonConfig.screenHeight + "";
        newParams.screen_width = commonConfig.screenWidth + "";
        newParams.ip = commonConfig.ipAddress;
        newParams.idfa = "";
        newParams.key_chain = "";
        newParams.idfv = "";
        newParams.uuid = commonConfig.getUuid();
        newParams.old_uuid = DeviceHelper.getOldUuid();
        newParams.xnid = commonConfig.xnid;
        newParams.device_status = commonConfig.deviceStatus;

        AppConfig appConfig = AppConfig.Holder.instance;
        newParams.product_name = appConfig.productName;
        newParams.app_id = appConfig.appId;
        newParams.os_system = "1";
        //获取可展示的设备名称
        if (TextUtils.isEmpty(commonConfig.deviceName)) {
            Application application = SdkManager.getInstance().appContext;
            // Without an application context the name stays empty and the lookup repeats on the
            // next build.
            if (null != application) {
                commonConfig.deviceName = Settings.Secure.getString(application.getContentResolver(), "bluetooth_name");
            }
        }
        newParams.device_name = commonConfig.deviceName;
        newParams.sdk_version = "1.0.0.010";
        if (TextUtils.isEmpty(commonConfig.simOperatorId)) {
            commonConfig.simOperatorId = DeviceUtils.getSimOperator(SdkManager.getInstance().appContext);
        }
        newParams.sim_operator_id = commonConfig.simOperatorId;

        return newParams;
    }
}
