/*
 * Keeps SdkConfig.networkType current as one of "wifi", "2G", "3G", "4G", "5G" or "other". The
 * static getNetworkType does the classification, checking Wi-Fi through ConnectivityManager when
 * allowed and otherwise mapping the TelephonyManager network code. Registered as a
 * ConnectivityManager callback, onCapabilitiesChanged writes the type once a network is validated,
 * onLost resets it to "other", and onAvailable refreshes the stored Wi-Fi IP address in
 * CommonConfig.
 */
package app.network;

import app.core.SdkConfig;
import app.core.SdkManager;
import app.device.DeviceUtils;
import app.config.CommonConfig;
import app.util.Logger;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.net.NetworkInfo;
import android.os.Build;
import android.telephony.TelephonyManager;
import android.text.TextUtils;

import androidx.annotation.RequiresApi;

import org.jetbrains.annotations.NotNull;

/**
 * @desc: Android 5.0+
 */
@RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
public final class NetworkTypeCallback extends ConnectivityManager.NetworkCallback {

    /**
     * Returns "other" whenever an input is missing: no context, no phone-state permission, no
     * TelephonyManager, or an unmatched code. Example: allowWifi false on an LTE connection skips
     * the Wi-Fi check and returns "4G"; on HSPAP it returns "3G".
     */
    public static String getNetworkType(boolean allowWifi) {
        Context context = SdkManager.getInstance().appContext;
        if (context == null) {
            return "other";
        }

        // 优先通过ConnectivityManager检查WiFi
        if (allowWifi) {
            ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
            NetworkInfo activeNetworkInfo;
            if (cm != null && (activeNetworkInfo = cm.getActiveNetworkInfo()) != null) {
                if (activeNetworkInfo.getType() == ConnectivityManager.TYPE_WIFI) {
                    return "wifi";
                }
            }
        }

        // The cellular type is read only with phone-state permission; without it a non-Wi-Fi
        // network is reported as "other".
        if (!DeviceUtils.hasPhoneStatePermission()) return "other";

        TelephonyManager telephonyManager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        if (telephonyManager == null) {
            return "other";
        }
        // TelephonyManager codes are matched below; a code listed in no group
        // falls through to "other".
        int networkType = telephonyManager.getNetworkType();
        // 2G
        if (networkType == TelephonyManager.NETWORK_TYPE_GPRS || networkType == TelephonyManager.NETWORK_TYPE_EDGE
                || networkType == TelephonyManager.NETWORK_TYPE_CDMA
                || networkType == TelephonyManager.NETWORK_TYPE_1xRTT || networkType == TelephonyManager.NETWORK_TYPE_IDEN) {
            return "2G";
        }
        // 3G
        if (networkType == TelephonyManager.NETWORK_TYPE_UMTS || networkType == TelephonyManager.NETWORK_TYPE_HSDPA
                || networkType == TelephonyManager.NETWORK_TYPE_HSPAP
                || networkType == TelephonyManager.NETWORK_TYPE_HSPA || networkType == TelephonyManager.NETWORK_TYPE_HSUPA
                || networkType == TelephonyManager.NETWORK_TYPE_EVDO_0 || networkType == TelephonyManager.NETWORK_TYPE_EVDO_A
                || networkType == TelephonyManager.NETWORK_TYPE_EHRPD || networkType == TelephonyManager.NETWORK_TYPE_EVDO_B) {
            return "3G";
        }
        // 4G
        if (networkType == TelephonyManager.NETWORK_TYPE_LTE){
            return "4G";
        }
        // 5G
        if (networkType == TelephonyManager.NETWORK_TYPE_NR) return "5G";

        return  "other";
    }

    @Override
    public void onAvailable(@NotNull Network network) {
        super.onAvailable(network);
        Logger.info("onAvailable: 网络已连接");
        // An empty address leaves the previously stored ipAddress in place.
        String ipAddress = DeviceUtils.getWifiIpAddress(SdkManager.getInstance().appContext);
        if (!TextUtils.isEmpty(ipAddress)) CommonConfig.Holder.instance.ipAddress = ipAddress;
    }

    /**
     * 网络类型变化时会回调
     */
    @Override
    public void onCapabilitiesChanged(@NotNull Network network, @NotNull NetworkCapabilities networkCapabilities) {
        super.onCapabilitiesChanged(network, networkCapabilities);
        // Unvalidated capability changes are ignored, so the last validated type stays in
        // SdkConfig. Wi-Fi is decided from the transport here, so getNetworkType gets false and
        // goes straight to the cellular mapping.
        if (networkCapabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED)) {
            // 有无线网
            String netType = networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) ?
                    "wifi" : getNetworkType(false);
            Logger.info("网络类型是" + netType);
            SdkConfig sdkConfig = SdkManager.getInstance().getSdkConfig();
            if (sdkConfig != null) sdkConfig.networkType = netType;
        }
    }

    /**
     * 网络类型断开时会回调
     */
    @Override
    public void onLost(@NotNull Network network) {
        super.onLost(network);
        Logger.info("网络类型已断开");
        SdkConfig sdkConfig = SdkManager.getInstance().getSdkConfig();
        // Any lost network resets the type to "other" until the next validated capability change
        // sets it again.
        if (sdkConfig != null) sdkConfig.networkType = "other";
    }
}
