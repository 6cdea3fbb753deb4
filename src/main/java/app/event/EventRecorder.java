/*
 * Stores each tracking event in the local event database, then asks a single lazily created
 * handler thread to upload the rows saved for that event's report URL. recordEvent inserts first
 * and signals second, so a row stays stored even when no upload is asked for: an empty uuid
 * returns before the signal, and a failed insert is only printed. The 1 or 0 it passes on decides
 * whether the upload runs now or waits for 30 rows.
 */
package app.event;

import android.text.TextUtils;
import android.util.Log;

import app.config.CommonConfig;
import app.device.DeviceUtils;
import app.util.Logger;

import com.quatatec.plus.statistic.bean.XNEventBean;
import com.quatatec.plus.statistic.db.bean.XNDBEventBean;
import com.quatatec.plus.statistic.db.database.XNDBEventDatabase;

public final class EventRecorder {
    /**
     * Volatile so the double-checked locking in getInstance never hands another thread a partly
     * built instance.
     */
    public static volatile EventRecorder instance;
    public EventHandlerThread handlerThread;

    public static EventRecorder getInstance() {
        if (instance == null) {
            synchronized (EventRecorder.class) {
                if (instance == null) {
                    instance = new EventRecorder();
                }
            }
        }
        return instance;
    }

    /**
     * Example: if DeviceUtils.shouldReport returns true, the message carries 1 and even a single
     * stored row is uploaded; if false, it carries 0 and the handler uploads nothing until the URL
     * has 30 rows.
     */
    public void recordEvent(boolean useHttp, String eventUrl, XNEventBean eventBean) {
        if (eventBean == null || TextUtils.isEmpty(eventBean.getEvent_code())) {
            Logger.warn("新增一个埋点，但埋点数据为空！");
            return;
        }
        if (TextUtils.isEmpty(eventUrl)) {
            Logger.warn("新增一个埋点，但上报地址为空！");
            return;
        }
        // 组装一个 db 的 event 数据
        XNDBEventBean xnEventBean = new XNDBEventBean(eventUrl, eventBean.getEvent_type(), eventBean.getEvent_code(), eventBean.toJsonString());
        // 异常情况，不影响使用
        try {
            // 缓存埋点
            XNDBEventDatabase.getInstance().getXNEventsDao().insert(xnEventBean);
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (Logger.isDebug) {
            Log.d(">>>XNPlus ", "新增一个埋点，插入数据库！" + eventBean.toJsonString());
        }

        // Checked after the insert, so events recorded without a uuid wait in the database and go
        // out with the next signalled batch for the same URL.
        String uuid = CommonConfig.Holder.instance.getUuid();
        if (TextUtils.isEmpty(uuid)) {
            Logger.warn("新增一个埋点，但uuid为空！因此本次不进行上报，只插入本地数据库！");
            return;
        }

        // 执行上报，采用单线程的串行执行方式发送
        boolean canReport = DeviceUtils.shouldReport(useHttp, eventBean.getEvent_type());

        // 消息的处理放到另外的线程中进行处理
        getHandlerThread().sendMessage(eventUrl, canReport ? 1 : 0, 0);
    }

    /**
     * Created once, on first use; sendMessage starts the thread.
     */
    public final synchronized EventHandlerThread getHandlerThread() {
        if (handlerThread == null) {
            handlerThread = new EventHandlerThread("xnPlusHandlerThread");
        }
        return handlerThread;
    }
}
