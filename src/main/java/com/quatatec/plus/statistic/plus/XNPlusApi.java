/*
 * Base class for reporting analytics events. Each public on... method checks its input, builds an
 * XNEventBean with a fixed event type and id, attaches extra properties and hands it to
 * EventRecorder together with an upload URL. The URL comes from an XNUrlBean that is looked up
 * through SdkManager with the key from getTag() and cached in mXNUrlBean; getUrl picks the
 * real-time or delayed URL by event type, while onAdBusiness always takes the real-time one.
 * Paired start and end calls use TimeTracker to measure page and module durations, and the getters
 * at the end read identifiers from CommonConfig.
 */
package com.quatatec.plus.statistic.plus;

import app.config.CommonConfig;
import app.core.SdkManager;
import app.device.DeviceUtils;
import app.event.EventRecorder;
import sdk.statistic.report.internal.time.TimeTracker;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.quatatec.plus.statistic.bean.XNEventBean;
import com.quatatec.plus.statistic.bean.XNUrlBean;

import java.util.HashMap;

public abstract class XNPlusApi implements IXNPlus {
    /**
     * Cached after the first successful lookup and never refreshed; while it is null, every report
     * repeats the lookup.
     */
    public XNUrlBean mXNUrlBean;

    private String getUrl(XNEventBean eventBean) {
        // Without a tag there is no lookup key, so the event is recorded with a null URL.
        if (getTag() == null) {
            return null;
        }

        if (mXNUrlBean == null) {
            try {
                // Lookup failures are caught and treated like a missing bean, unlike getRealUrl,
                // where an exception from findUrlBean reaches the caller.
                mXNUrlBean = SdkManager.getInstance().findUrlBean(getTag().getTag());
            } catch (Exception e) {
                e.printStackTrace();
                mXNUrlBean = null;
            }
        }

        if (mXNUrlBean == null) {
            return null;
        }
        /**
         * true --是实时上报
         * */
        boolean isRealTime = DeviceUtils.shouldReport(false, eventBean.getEvent_type());

        if (isRealTime) {
            //实时上报url
            return mXNUrlBean.getRealTimeUrl();
        } else {
            return mXNUrlBean.getDelayTimeUrl();
        }

    }

    /**
     * Same lazy lookup as getUrl, but it always returns the real-time URL; only onAdBusiness uses
     * it.
     */
    private String getRealUrl() {
        if (getTag() == null) {
            return null;
        }

        if (mXNUrlBean == null) {
            mXNUrlBean = SdkManager.getInstance().findUrlBean(getTag().getTag());
        }

        if (mXNUrlBean == null) {
            return null;
        }
        return mXNUrlBean.getRealTimeUrl();
    }

    /**
     * 界面打开
     */
    public final void onViewPageStart(@NonNull String pageId) {
        // Starts timing under pageId; onViewPageEnd must pass the same id to read the elapsed
        // time.
        TimeTracker.start(pageId);
    }

    /**
     * 界面关闭
     */
    public final void onViewPageEnd(@NonNull String pageId, String sourcePageId, HashMap<String, Object> extendProperties) {
        // TextUtils.isEmpty also catches null, which @NonNull does not block at runtime; a null or
        // empty id records nothing.
        if (!TextUtils.isEmpty(pageId)) {
            XNEventBean eventBean = new XNEventBean("viewpage", "page_end");
            eventBean.putPage_id(pageId);
            eventBean.putSource_page_id(sourcePageId);
            // The browse time is the interval TimeTracker measured since onViewPageStart with the
            // same id.
            eventBean.putBrowse_time(TimeTracker.end(pageId));
            eventBean.put(extendProperties);
            // Every method passes false here except onAdBusiness, which passes true along with the
            // real-time URL.
            EventRecorder.getInstance().recordEvent(false, getUrl(eventBean), eventBean);
        }
    }

    /**
     * 自定义
     *
     * @param eventID
     * @param extendProperties
     */
    public final void onCustom(@NonNull String eventID, HashMap<String, Object> extendProperties) {
        if (!TextUtils.isEmpty(eventID)) {
            XNEventBean eventBean = new XNEventBean("custom", eventID);
            eventBean.put(extendProperties);
            EventRecorder.getInstance().recordEvent(false, getUrl(eventBean), eventBean);
        }
    }

    /**
     * 模块监测开始
     */
    public final void onMonitorStart(@NonNull String eventID) {
        if (!TextUtils.isEmpty(eventID)) {
            // The "monitor" prefix keeps module timers apart from page timers: eventID "home" is
            // timed under "monitorhome", so it does not clash with a page id "home".
            TimeTracker.start("monitor" + eventID);
        }
    }

    /**
     * 模块监测结束
     *
     * @param eventID
     * @param extendProperties
     */
    public final void onMonitorEnd(@NonNull String eventID, HashMap<String, Object> extendProperties) {
        if (!TextUtils.isEmpty(eventID)) {
            // The event id is fixed and the module is told apart only by module_name, so all
            // modules share one event id.
            XNEventBean eventBean = new XNEventBean("monitor", "montior_end");
            eventBean.putModule_name(eventID);
            eventBean.putLoading_time(TimeTracker.end("monitor" + eventID));
            eventBean.put(extendProperties);
            EventRecorder.getInstance().recordEvent(false, getUrl(eventBean), eventBean);
        }
    }

    /**
     * 控件点击
     *
     * @param eventID
     * @param extendProperties
     */
    public final void onClick(@NonNull String eventID, HashMap<String, Object> extendProperties) {
        if (!TextUtils.isEmpty(eventID)) {
            XNEventBean eventBean = new XNEventBean("click", eventID);
            eventBean.put(extendProperties);
            EventRecorder.getInstance().recordEvent(false, getUrl(eventBean), eventBean);
        }
    }

    /**
     * 控件展现
     *
     * @param eventID
     * @param extendProperties
     */
    public final void onShow(@NonNull String eventID, HashMap<String, Object> extendProperties) {
        if (!TextUtils.isEmpty(eventID)) {
            XNEventBean eventBean = new XNEventBean("show", eventID);
            eventBean.put(extendProperties);
            EventRecorder.getInstance().recordEvent(false, getUrl(eventBean), eventBean);
        }
    }

    /**
     * 控件滑动
     *
     * @param eventID
     * @param extendProperties
     */
    public final void onSlide(@NonNull String eventID, HashMap<String, Object> extendProperties) {
        if (!TextUtils.isEmpty(eventID)) {
            XNEventBean eventBean = new XNEventBean("slide", eventID);
            eventBean.put(extendProperties);
            EventRecorder.getInstance().recordEvent(false, getUrl(eventBean), eventBean);
        }
    }

    /**
     * 授权行为
     */
    public final void onGrant(HashMap<String, Object> extendProperties) {
        // No input check: a grant event is always recorded, with a fixed event_name.
        XNEventBean eventBean = new XNEventBean("grant", "app_grant");
        eventBean.putEvent_name("授权");
        eventBean.put(extendProperties);
        EventRecorder.getInstance().recordEvent(false, getUrl(eventBean), eventBean);
    }

    /**
     * 业务自定义事件
     */
    public final void onAdBusiness(@NonNull String event_type, @NonNull String event_id, String eventName, HashMap<String, Object> extendProperties) {
        // Type and id must both be non-empty; eventName and extendProperties may be null and go to
        // the bean as they are.
        if (TextUtils.isEmpty(event_type) || TextUtils.isEmpty(event_id)) {
            return;
        }
        XNEventBean eventBean = new XNEventBean(event_type, event_id);
        eventBean.putEvent_name(eventName);
        eventBean.put(extendProperties);
        // Always uses the real-time URL whatever the event type, and passes true where the other
        // methods pass false.
        EventRecorder.getInstance().recordEvent(true, getRealUrl(), eventBean);
    }

    /**
     * 广告行为--广告请求
     *
     * @param extendProperties
     */
    public final void onAdRequest(@NonNull HashMap<String, Object> extendProperties) {
        // Ad events need at least one property; a null or empty map is dropped, since @NonNull is
        // not enforced.
        if (extendProperties == null || extendProperties.size() <= 0) {
            return;
        }

        XNEventBean eventBean = new XNEventBean("advert", "ad_request");
        eventBean.put(extendProperties);
        EventRecorder.getInstance().recordEvent(false, getUrl(eventBean), eventBean);
    }

    /**
     * 广告行为--广告请求结果
     *
     * @param extendProperties
     */
    public final void onAdRequestResult(@NonNull HashMap<String, Object> extendProperties) {
        if (extendProperties == null || extendProperties.size() <= 0) {
            return;
        }
        XNEventBean eventBean = new XNEventBean("advert", "ad_request_result");
        eventBean.put(extendProperties);
        EventRecorder.getInstance().recordEvent(false, getUrl(eventBean), eventBean);
    }

    /**
     * 广告行为--广告展现
     *
     * @param extendProperties
     */
    public final void onAdShow(@NonNull HashMap<String, Object> extendProperties) {
        if (extendProperties == null || extendProperties.size() <= 0) {
            return;
        }

        XNEventBean eventBean = new XNEventBean("advert", "ad_show");
        eventBean.put(extendProperties);
        EventRecorder.getInstance().recordEvent(false, getUrl(eventBean), eventBean);
    }

    /**
     * 广告行为--广告点击
     *
     * @param extendProperties
     */
    public final void onAdClick(@NonNull HashMap<String, Object> extendProperties) {
        if (extendProperties == null || extendProperties.size() <= 0) {
            return;
        }
        XNEventBean eventBean = new XNEventBean("advert", "ad_click");
        eventBean.put(extendProperties);
        EventRecorder.getInstance().recordEvent(false, getUrl(eventBean), eventBean);
    }

    /**
     * These getters read CommonConfig.Holder.instance and turn any exception into "", so callers
     * never see an error; a stored null is returned as null.
     */
    public final String getCdid() {
        try {
            return CommonConfig.Holder.instance.cdid;
        } catch (Exception e) {
            return "";
        }
    }

    public final String getXNDeviceId() {
        try {
            CommonConfig config = CommonConfig.Holder.instance;
            //为空时生成设备id并缓存
            if (TextUtils.isEmpty(config.xnDeviceId)) {
                config.xnDeviceId = DeviceUtils.generateDeviceId();
            }
            return config.xnDeviceId;
        } catch (Exception e) {
            return "";
        }
    }

    public final String getSmDeviceId() {
        try {
            return CommonConfig.Holder.instance.smDeviceId;
        } catch (Exception e) {
            return "";
        }
    }

    public final String getUuid() {
        try {
            return CommonConfig.Holder.instance.getUuid();
        } catch (Exception e) {
            return "";
        }
    }

    public final String getOaid() {
        try {
            return CommonConfig.Holder.instance.oaid;
        } catch (Exception e) {
            return "";
        }
    }
}
