package app.device;

import android.Manifest;
import android.app.Application;
import android.content.Context;
import android.content.pm.PackageManager;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.os.Environment;
import android.telephony.TelephonyManager;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.tencent.mmkv.MMKV;
import com.quatatec.plus.statistic.bean.XNEventBean;
import com.quatatec.plus.statistic.bean.XNUrlBean;

import java.io.File;
import java.net.NetworkInterface;
import java.util.Collections;
import java.util.List;
import java.util.UUID;

import app.config.CommonConfig;
import app.core.SdkManager;
import app.event.EventRecorder;
import app.util.DigestUtil;
import app.util.Logger;

/**
 * Identifier lookups, their persistence in the shared MMKV store and on external storage, and
 * event reporting helpers.
 */
public final class DeviceUtils {

    /**
     * The uuid goes to memory and MMKV first. The external-storage copy needs both storage grants.
     * Empty input changes nothing.
     */
    public static void saveUuid(String uuid) {
        if (TextUtils.isEmpty(uuid)) {
            return;
        }
        CommonConfig.Holder.instance.uuid = uuid;
        getKv().encode("xn_key_sp_uuid", uuid);
        if (!hasStoragePermission()) {
            return;
        }
        // 删除目录
        String cacheDir = Environment.getExternalStorageDirectory().toString();
        // The uuid is stored as the name of a child directory, so existing children are deleted
        // first, leaving one entry under each base path.
        File rootDir = new File(cacheDir + "/.xnuuid");
        if (rootDir.exists() && rootDir.isDirectory()) {
            File[] files = rootDir.listFiles();
            if (files != null) {
                for (File childFile : files) {
                    if (null != childFile && childFile.exists()) {
                        childFile.delete();
                    }
                }
            }
        }
        File androidDir = new File(cacheDir + "/Android/.xnuuid");
        if (androidDir.exists() && androidDir.isDirectory()) {
            File[] files = androidDir.listFiles();
            if (files != null) {
                for (File childFile : files) {
                    if (null != childFile && childFile.exists()) {
                        childFile.delete();
                    }
                }
            }
        }
        // 新建目录
        cacheDir = Environment.getExternalStorageDirectory().toString();
        // Both locations get the same name; mkdirs results are not checked here.
        File newRootDir = new File(cacheDir + "/.xnuuid/" + uuid);
        if (!newRootDir.exists()) {
            newRootDir.mkdirs();
        }
        File newAndroidDir = new File(cacheDir + "/Android/.xnuuid/" + uuid);
        if (!newAndroidDir.exists()) {
            newAndroidDir.mkdirs();
        }
    }

    /**
     * 保存deviceId到本地MMKV和sdcard目录
     */
    public static boolean saveLocalDeviceId(String deviceId, boolean fromLocal) {
        if (TextUtils.isEmpty(deviceId)) {
            return false;
        }
        if (!fromLocal) {
            getKv().encode("xn_key_sp_local_device_id", deviceId);
        }
        if (!hasStoragePermission()) {
            return false;
        }
        // 删除目录
        String cacheDir = Environment.getExternalStorageDirectory().toString();
        File rootDir = new File(cacheDir + "/.xn");
        if (rootDir.exists() && rootDir.isDirectory()) {
            File[] files = rootDir.listFiles();
            if (files != null) {
                for (File childFile : files) {
                    if (null != childFile && childFile.exists()) {
                        childFile.delete();
                    }
                }
            }
        }
        File androidDir = new File(cacheDir + "/Android/.xn");
        if (androidDir.exists() && androidDir.isDirectory()) {
            File[] files = androidDir.listFiles();
            if (files != null) {
                for (File childFile : files) {
                    if (null != childFile && childFile.exists()) {
                        childFile.delete();
                    }
                }
            }
        }
        // 新建目录
        cacheDir = Environment.getExternalStorageDirectory().toString();
        File newRootDir = new File(cacheDir + "/.xn/" + deviceId);
        boolean rootCreated = false;
        if (!newRootDir.exists()) {
            rootCreated = newRootDir.mkdirs();
        }
        File newAndroidDir = new File(cacheDir + "/Android/.xn/" + deviceId);
        boolean androidCreated = false;
        if (!newAndroidDir.exists()) {
            androidCreated = newAndroidDir.mkdirs();
        }
        // A generated id reaches MMKV only once it also exists on storage.
        if (rootCreated || androidCreated) {
            if (fromLocal) {
                getKv().encode("xn_key_sp_local_device_id", deviceId);
            }
            return true;
        } else {
            return false;
        }
    }

    public static boolean hasPhoneStatePermission() {
        Application application = SdkManager.getInstance().appContext;
        if (null == application) {
            return false;
        }
        return ContextCompat.checkSelfPermission(application, Manifest.permission.READ_PHONE_STATE) == PackageManager.PERMISSION_GRANTED;
    }

    /**
     * Needs both read and write storage grants; false without an application context.
     */
    public static boolean hasStoragePermission() {
        Application application = SdkManager.getInstance().appContext;
        if (null == application) {
            return false;
        }
        return ContextCompat.checkSelfPermission(application, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED
                && ContextCompat.checkSelfPermission(application, Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED;
    }

    /**
     * Lookup order is MMKV, then "/.xn", then "/Android/.xn". A found id is written back to MMKV
     * and mirrored to storage again. Otherwise, with storage permission, a new id is generated and
     * returned only if saving created a directory. In every other case the result is empty or
     * null.
     */
    public static String getLocalDeviceId() {
        String localDeviceId = getKv().decodeString("xn_key_sp_local_device_id", "");
        if (TextUtils.isEmpty(localDeviceId) && hasStoragePermission()) {
            localDeviceId = readDeviceIdFromStorage("/.xn");
            if (TextUtils.isEmpty(localDeviceId)) {
                localDeviceId = readDeviceIdFromStorage("/Android/.xn");
            }
        }

        if (!TextUtils.isEmpty(localDeviceId)) {
            saveLocalDeviceId(localDeviceId, false);
            return localDeviceId;
        } else {
            if (hasStoragePermission()) {
                String uuid = UUID.randomUUID().toString();
                // The storage scan accepts only 32-character names, so a digest of any other
                // length would never be found again on a later lookup.
                String newDeviceId = DigestUtil.digest(uuid + System.currentTimeMillis());
                boolean result = saveLocalDeviceId(newDeviceId, true);
                if (result) {
                    localDeviceId = newDeviceId;
                }
            }
            return localDeviceId;
        }
    }

    /** A new 32-character id, as getLocalDeviceId generates one. */
    public static String generateDeviceId() {
        return DigestUtil.digest(UUID.randomUUID().toString() + System.currentTimeMillis());
    }

    /**
     * Returns the first child name that is exactly 32 characters long, or null. File.listFiles
     * guarantees no order, so with several candidates any one may win.
     */
    public static String readDeviceIdFromStorage(@NonNull String path) {
        String localDeviceId = null;
        if (hasStoragePermission()) {
            String cacheDir = Environment.getExternalStorageDirectory().toString();
            File dir = new File(cacheDir + path);
            File[] files = dir.listFiles();
            if (files != null) {
                for (File childFile : files) {
                    if (childFile != null) {
                        String deviceId = childFile.getName();
                        if (!TextUtils.isEmpty(deviceId) && deviceId.length() == 32) {
                            localDeviceId = deviceId;
                            break;
                        }
                    }
                }
            }
        }
        return localDeviceId;
    }

    /**
     * 读取sdcard指定目录下第一个文件的名称
     */
    public static String readFirstFileName(@NonNull String path) {
        if (hasStoragePermission()) {
            String cacheDir = Environment.getExternalStorageDirectory().toString();
            File[] files = new File(cacheDir + path).listFiles();
            if (files != null) {
                for (File childFile : files) {
                    if (childFile != null) {
                        return childFile.getName();
                    }
                }
            }
        }
        return "";
    }

    /**
     * Returns null when the context, permission, service or operator value is missing; an empty
     * operator is also turned into null.
     */
    public static String getSimOperator(Context context) {
        if (null == context) {
            return null;
        }

        if (!hasPhoneStatePermission()) {
            return null;
        }

        TelephonyManager telephonyManager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        if (null == telephonyManager) {
            return null;
        }
        String simOperator = telephonyManager.getSimOperator();
        return TextUtils.isEmpty(simOperator) ? null : simOperator;
    }

    /**
     * 获取wlan0的MAC地址
     *
     * @return mac地址
     */
    public static String getWlanMacAddress() {
        try {
            List<NetworkInterface> networkInterfaces = Collections.list(NetworkInterface.getNetworkInterfaces());
            for (NetworkInterface nif : networkInterfaces) {
                if (!nif.getName().equalsIgnoreCase("wlan0")) {
                    continue;
                }
                byte[] macBytes = nif.getHardwareAddress();
                if (macBytes == null) {
                    return null;
                }
                StringBuilder mac = new StringBuilder();
                for (byte b : macBytes) {
                    // %02X prints two uppercase hex digits per byte, negative bytes included;
                    // {0x0A, (byte) 0xFF} gives "0A:FF:" before the trailing colon is removed.
                    mac.append(String.format("%02X:", b));
                }
                if (mac.length() > 0) {
                    mac.deleteCharAt(mac.length() - 1);
                }
                return mac.toString();
            }
        } catch (Exception ignored) {
        }
        return null;
    }

    /**
     * @return 运营商名称，如中国电信
     */
    public static String getSimOperatorName(Context context) {
        if (null == context) {
            return null;
        }

        if (!hasPhoneStatePermission()) {
            return null;
        }

        TelephonyManager manager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);

        String simCarrierIdName = null;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            CharSequence carrierIdName = manager.getSimCarrierIdName();
            if (!TextUtils.isEmpty(carrierIdName)) {
                simCarrierIdName = carrierIdName.toString();
            }
        }

        if (TextUtils.isEmpty(simCarrierIdName)) {
            simCarrierIdName = manager.getSimState() == TelephonyManager.SIM_STATE_READY ? manager.getSimOperatorName() : "unknow";
        }
        return simCarrierIdName;
    }

    /**
     * Multi-process mode lets other processes of the app see the same values; every key in this
     * class lives in this one store.
     */
    public static MMKV getKv() {
        return MMKV.mmkvWithID("XNPlusProcessKv", MMKV.MULTI_PROCESS_MODE);
    }

    /**
     * Sent only for a positive stored duration; the key is removed after queuing so the value is
     * not reported twice.
     */
    public static void reportProcessDuration() {
        long duration = getKv().decodeLong("xn_sp_app_progress_duration", 0);
        if (duration > 0) {
            XNEventBean eventBean = new XNEventBean("monitor", "alive_duration");
            eventBean.putEvent_name("进程存活");
            eventBean.putAlive_duration_hour(duration);
            String url = buildReportUrl(eventBean);
            EventRecorder.getInstance().recordEvent(false, url, eventBean);
            getKv().remove("xn_sp_app_progress_duration");
        }
    }

    public static void reportForeground() {
        XNEventBean eventBean = new XNEventBean("show", "forground_show");
        eventBean.putEvent_name("前台在线");
        String url = buildReportUrl(eventBean);
        EventRecorder.getInstance().recordEvent(false, url, eventBean);
    }

    public static void reportInstall() {
        XNEventBean eventBean = new XNEventBean("install", "app_install");
        eventBean.putEvent_name("安装");
        String url = buildReportUrl(eventBean);
        EventRecorder.getInstance().recordEvent(false, url, eventBean);
    }

    /**
     * Duration is pause minus start, e.g. start 1000 and pause 61000 give 60000. A missing
     * timestamp, or start after pause, gives zero; then nothing is sent and both keys stay.
     */
    public static void reportAppUsage() {
        long startTime = getKv().decodeLong("xn_key_start_time", 0);
        long pauseTime = getKv().decodeLong("xn_key_pause_time", 0);
        long appDuration = (pauseTime - startTime);
        Logger.debug("-->>> APP使用时长: " + appDuration + " 开始：" + startTime + " 暂停：" + pauseTime);
        if (startTime == 0 || pauseTime == 0 || startTime > pauseTime) {
            appDuration = 0;
        }
        if (appDuration > 0) {
            XNEventBean eventBean = new XNEventBean("exit", "app_end");
            eventBean.putEvent_name("app退出");
            eventBean.putApp_duration(appDuration);
            // Keys are cleared before recording, so the pair is consumed even if recording fails.
            getKv().remove("xn_key_start_time");
            getKv().remove("xn_key_pause_time");
            String url = buildReportUrl(eventBean);
            EventRecorder.getInstance().recordEvent(false, url, eventBean);
        }
    }

    /**
     * 将指定url选出来
     *
     * @return 上报地址
     */
    public static String buildReportUrl(XNEventBean eventBean) {
        List<XNUrlBean> urlBeans = SdkManager.getInstance().urlBeans;
        if (urlBeans == null || eventBean == null) {
            return "";
        }
        boolean isLoadCodesReport = false;
        for (XNUrlBean urlBean : urlBeans) {
            if (urlBean != null && urlBean.isBigData()) {
                // The flag is always false at this point, so event type alone picks the real-time
                // or the delayed URL.
                isLoadCodesReport = shouldReport(isLoadCodesReport, eventBean.getEvent_type());
                return isLoadCodesReport ? urlBean.getRealTimeUrl() : urlBean.getDelayTimeUrl();
            }
        }
        return "";
    }

    /**
     * True if the flag is set or the type is advert, start, install or grant.
     */
    public static boolean shouldReport(boolean isLoadCodesReport, String eventType) {
        if (isLoadCodesReport) {
            return true;
        }
        return TextUtils.equals(eventType, "advert")
                || TextUtils.equals(eventType, "start")
                || TextUtils.equals(eventType, "install")
                || TextUtils.equals(eventType, "grant");
    }

    public static String getWifiIpAddress(Context context) {
        if (null == context) {
            return "";
        }
        try {
            WifiManager manager = (WifiManager) context.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
            if (null != manager) {
                WifiInfo info = manager.getConnectionInfo();
                int ipAddress = info.getIpAddress();
                return (ipAddress & 0xFF) + "." + ((ipAddress >> 8) & 0xFF) + "." + ((ipAddress >> 16) & 0xFF) + "." + (ipAddress >> 24 & 0xFF);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }

    /**
     * @return imei
     */
    public static String getImei(Context context) {
        // No lookup from Android Q on or without phone-state permission; below O the device id is
        // used. An empty result is returned as null.
        if (null == context
                || Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q
                || !hasPhoneStatePermission()) {
            return null;
        }

        String imei = null;
        try {
            TelephonyManager manager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
            if (manager != null) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    imei = manager.getImei();
                } else {
                    //低版本获取deviceId作为imei
                    imei = manager.getDeviceId();
                }
            }
        } catch (Exception e) {
            Logger.debug("获取IMEI异常");
        }

        return TextUtils.isEmpty(imei) ? null : imei;

    }
}
