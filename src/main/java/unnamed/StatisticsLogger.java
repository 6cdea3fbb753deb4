/*
 * Static helpers that forward analytics events to the BigDataApi singleton, most of them also
 * logging at warn level under TAG. viewPageStart stores the page name in
 * TrackingKeys.pendingSubtitle, and the one-argument viewPageEnd reads it back. A start must
 * therefore come before its end. Builder-based reports ignore a null builder.
 */
package unnamed;

import android.util.Log;

import com.google.gson.Gson;

import java.util.HashMap;

public class StatisticsLogger {

    /**
     * A shared Gson instance, used only to turn builders or params into log text.
     */
    public static Gson gson = new Gson();

    /**
     * 权限上报回调
     * @param granted true 允许权限，false 拒绝权限
     */
    public static void reportPermission(String permission, boolean granted){
        HashMap<String, Object> map = new HashMap<>();
        map.put("permission", permission);
        // The result is sent as an int: 1 for granted, 0 for denied.
        map.put("permission_result", granted ? 1 : 0);
        BigDataApi.getInstance().onGrant(map);
    }

    /**
     * 页面end回调
     */
    public static void viewPageEnd(String page_name){
        Log.w(TAG, "onViewPageEnd：" + page_name);
        // The source page is the page last started, as viewPageStart stored it.
        BigDataApi.getInstance().onViewPageEnd(page_name, TrackingKeys.pendingSubtitle, null);
    }

    /**
     * 页面start回调
     */
    public static void viewPageStart(String page_name){
        Log.w(TAG, "onViewPageStart：" + page_name);
        // Every start overwrites this, so after two starts a one-argument end reports the later
        // page, not the matching one.
        TrackingKeys.pendingSubtitle = page_name;
        BigDataApi.getInstance().onViewPageStart(page_name);
    }

    /**
     * 曝光上报
     */
    public static void reportShow(EventParamsBuilder eventBean){
        if (eventBean != null) {
            // buildParams is called once for the log and again for the send, so the two come from
            // separate calls.
            Log.w(TAG, "onShow：eventBean.eventCode = " + eventBean.eventName + " ::: " + gson.toJson(eventBean.buildParams()));
            BigDataApi.getInstance().onShow(eventBean.eventName,eventBean.buildParams());
        }
    }

    /**
     * 划屏上报
     */
    public static void reportSlide(EventParamsBuilder eventBean){
        if (eventBean != null) {
            Log.w(TAG, "onSlide：" + gson.toJson(eventBean.buildParams()));
            BigDataApi.getInstance().onSlide(eventBean.eventName,eventBean.buildParams());
        }
    }

    public static final String TAG = "NPStatistic";
    public static void monitorStart(String page_name){
        Log.w(StatisticsLogger.TAG, "monitorStart：" + page_name);
        BigDataApi.getInstance().onMonitorStart(page_name);
    }

    public static void monitorEnd(String page_name,HashMap<String, Object> params){
        Log.w(StatisticsLogger.TAG, "monitorEnd：" + page_name);
        BigDataApi.getInstance().onMonitorEnd(page_name,params);
    }
    /**
     * Takes the title explicitly; it neither logs nor reads or changes pendingSubtitle.
     */
    public static void viewPageEnd(String page_name, String page_title){
        BigDataApi.getInstance().onViewPageEnd(page_name, page_title, null);
    }

    /**
     * 点击上报
     */
    public static void reportClick(EventParamsBuilder eventBean){
        if (eventBean != null) {
            // Unlike reportShow, the log serializes the whole builder, not just its params.
            Log.w(TAG, "onClick：eventCode = " + eventBean.eventName + " ::: " + gson.toJson(eventBean));
            BigDataApi.getInstance().onClick(eventBean.eventName, eventBean.buildParams());
        }
    }

}
