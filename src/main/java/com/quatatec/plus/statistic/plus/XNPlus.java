package com.quatatec.plus.statistic.plus;

import android.app.ActivityManager;
import android.app.Application;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.net.ConnectivityManager;
import android.provider.Settings;
import android.util.DisplayMetrics;

import com.quatatec.plus.statistic.bean.XNUrlBean;
import com.tencent.mmkv.MMKV;

import app.config.AppConfig;
import app.config.CommonConfig;
import app.core.SdkManager;
import app.device.DeviceUtils;
import app.lifecycle.LifecycleTracker;
import app.network.NetworkTypeCallback;
import app.timer.EventTimer;
import app.util.ThreadPool;
import unnamed.NiuDataConfig;

/**
 * Starts the statistics SDK; the Application calls init once, on the main thread.
 */
public final class XNPlus {

    public static void init(Application app) {
        SdkManager sdk = SdkManager.getInstance();
        if (sdk.appContext != null) {
            return;
        }
        MMKV.initialize(app);
        sdk.appContext = app;
        sdk.getSdkConfig().appId = NiuDataConfig.APP_ID;
        sdk.urlBeans.add(new XNUrlBean(XNPlusTag.TAG_BIG_DATA.getTag(), true, NiuDataConfig.REALTIME_URL,
                NiuDataConfig.PROBE_URL));

        AppConfig info = AppConfig.Holder.instance;
        info.packageName = app.getPackageName();
        try {
            PackageInfo pi = app.getPackageManager().getPackageInfo(info.packageName, 0);
            info.version = String.valueOf(pi.versionCode);
            info.versionName = pi.versionName;
        } catch (Exception e) {
            e.printStackTrace();
        }
        info.productName = NiuDataConfig.PRODUCT_ID;
        info.appId = NiuDataConfig.APP_ID;
        info.marketName = unnamed.AppConfig.CHANNEL_ID_VALUE;
        String lastVersion = DeviceUtils.getKv().decodeString("xn_key_app_version", null);
        info.upgraded = lastVersion != null && !lastVersion.equals(info.version);
        DeviceUtils.getKv().encode("xn_key_app_version", info.version);

        CommonConfig ids = CommonConfig.Holder.instance;
        DisplayMetrics dm = app.getResources().getDisplayMetrics();
        ids.screenWidth = dm.widthPixels;
        ids.screenHeight = dm.heightPixels;
        ids.androidId = Settings.Secure.getString(app.getContentResolver(), Settings.Secure.ANDROID_ID);
        ids.mac = DeviceUtils.getWlanMacAddress();
        ActivityManager.MemoryInfo memory = new ActivityManager.MemoryInfo();
        ((ActivityManager) app.getSystemService(Context.ACTIVITY_SERVICE)).getMemoryInfo(memory);
        ids.memory = String.valueOf(memory.totalMem);

        ThreadPool.init();
        app.registerActivityLifecycleCallbacks(LifecycleTracker.instance = new LifecycleTracker());
        ((ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE))
                .registerDefaultNetworkCallback(new NetworkTypeCallback());
        EventTimer.getInstance().startProgressTimer();
        sdk.init();
    }
}
