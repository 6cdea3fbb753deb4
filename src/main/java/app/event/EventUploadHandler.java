/*
 * Runs on the event handler thread and turns one queued message, whose obj is a report URL, into
 * one batch upload of every stored row for that URL. It reads the rows, applies the 30-row minimum
 * when what is 0, builds a JSON body of common parameters plus the stored event JSON strings, and
 * posts it synchronously with the shared HTTP client. Rows are deleted only when the parsed reply
 * reports success; otherwise a retry with what 2 is queued 3 seconds later, and a failed what-2
 * message is not queued again. Several device identifiers are filled into the shared CommonConfig
 * on first need and reused afterwards.
 */
package app.event;

import app.config.AppConfig;
import app.config.CommonConfig;
import app.core.SdkManager;
import app.device.DeviceHelper;
import app.device.DeviceUtils;
import app.network.HttpClient;
import app.util.DateUtils;
import app.util.DigestUtil;
import app.util.JsonUtil;
import app.util.Logger;

import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.quatatec.plus.statistic.bean.XNCommonParams;
import com.quatatec.plus.statistic.bean.XNResponse;
import com.quatatec.plus.statistic.db.bean.XNDBEventBean;
import com.quatatec.plus.statistic.db.database.XNDBEventDatabase;

import java.util.List;

import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * 上报埋点的操作，在子线程中执行，不阻塞主线程。
 */
public class EventUploadHandler extends Handler {
    /**
     * Back-reference used to drop duplicate queued messages from its handler and to queue the
     * retry through its synchronized sendMessage.
     */
    public final EventHandlerThread thread;

    public EventUploadHandler(EventHandlerThread thread, Looper looper) {
        super(looper);
        this.thread = thread;
    }

    @Override
    public void handleMessage(@NonNull Message msg) {
        super.handleMessage(msg);
        if (msg == null || msg.obj == null) {
            return;
        }

        String eventUrl = msg.obj.toString();

        // 剔除重复的上报任务：移除队列中 what 相同且上报地址相同的消息
        if (thread.handler != null) {
            // This message will read every row for the URL, so pending messages with the same what
            // and obj are redundant; Android matches obj by reference, so another String object
            // with equal text stays queued.
            thread.handler.removeMessages(msg.what, msg.obj);
        }

        List<XNDBEventBean> events = null;

        try {
            // A query failure leaves events null, which the next check treats like an empty
            // result.
            events = XNDBEventDatabase.getInstance().getXNEventsDao().queryEvents(eventUrl);
        } catch (Exception e) {
            e.printStackTrace();
        }

        if (events == null || events.size() == 0) {
            // 条件判断：数据库中不存在该上报地址的数据
            Logger.info("准备发送数据，但从数据库读取的条数为0，不执行上报！" + eventUrl);
            return;
        }

        // Example: what 0 with 12 rows returns and keeps the rows; what 0 with 30 rows, or what 1
        // or 2 with 12 rows, goes on to upload.
        if (msg.what == 0 && events.size() < 30) {
            // 条件判断：what 为 0 时，数据条数不够上报最低数量
            Logger.info("准备发送数据，但只有" + events.size() + "条，不满足30条上报条件，不执行上报！" + eventUrl);
            return;
        }

        Logger.info("准备发送数据，一共" + events.size() + "条，开始上报！" + eventUrl);

        // 含 start、install、grant 事件时上报完整的公共参数
        boolean isImportant = false;
        // The loop breaks on the first start, install or grant row, so isImportant ends true
        // exactly when any non-null row has one of those types.
        for (XNDBEventBean event : events) {
            if (event == null) {
                continue;
            }
            String value = event.getEvent_type();
            isImportant = "start".equals(value)
                    || "install".equals(value)
                    || "grant".equals(value);
            if (isImportant) {
                break;
            }
        }

        XNCommonParams commonParams;
        if (isImportant) {
            commonParams = new XNCommonParams();
            commonParams.setScreen_height(CommonConfig.Holder.instance.screenHeight + "");
            commonParams.setScreen_width(CommonConfig.Holder.instance.screenWidth + "");
            commonParams.setUpload_time(DateUtils.formatTime(System.currentTimeMillis()));
            commonParams.setOs_system("1");
            commonParams.setOs_version(DeviceHelper.getOsVersion());
            commonParams.setApp_version(AppConfig.Holder.instance.versionName);
            commonParams.setPhone_model(DeviceHelper.getPhoneModel());
            commonParams.setSdk_version("1.0.0.010");
            commonParams.setMarket_name(AppConfig.Holder.instance.marketName);
            CommonConfig config = CommonConfig.Holder.instance;
            // Each identifier is fetched only while its cached CommonConfig field is empty; once
            // set, later batches reuse it without calling DeviceUtils again.
            if (TextUtils.isEmpty(config.simOperatorName)) {
                config.simOperatorName = DeviceUtils.getSimOperatorName(SdkManager.getInstance().appContext);
            }
            commonParams.setSim_operator_name(config.simOperatorName);
            config = CommonConfig.Holder.instance;
            if (TextUtils.isEmpty(config.simOperatorId)) {
                config.simOperatorId = DeviceUtils.getSimOperator(SdkManager.getInstance().appContext);
            }
            commonParams.setSim_operator_id(config.simOperatorId);
            config = CommonConfig.Holder.instance;
            if (TextUtils.isEmpty(config.imei)) {
                if (TextUtils.isEmpty(config.imeiOriginal)) {
                    config.imeiOriginal = DeviceUtils.getImei(SdkManager.getInstance().appContext);
                }
                // The hashed value is derived from imeiOriginal; an empty hash is stored as null
                // so the check above runs again on the next important batch.
                config.imei = DigestUtil.digest(config.imeiOriginal);
                if (TextUtils.isEmpty(config.imei)) {
                    config.imei = null;
                }
            }
            commonParams.setImei(config.imei);
            config = CommonConfig.Holder.instance;
            // Usually already filled by the imei block above; fetched here only if that block was
            // skipped because imei was cached while imeiOriginal was not.
            if (TextUtils.isEmpty(config.imeiOriginal)) {
                config.imeiOriginal = DeviceUtils.getImei(SdkManager.getInstance().appContext);
            }
            commonParams.setImei_original(config.imeiOriginal);
            commonParams.setAndroid_id(CommonConfig.Holder.instance.androidId);
            commonParams.setProduct_name(AppConfig.Holder.instance.productName);
            commonParams.setApp_id(AppConfig.Holder.instance.appId);
            commonParams.setUuid(CommonConfig.Holder.instance.getUuid());
            commonParams.setOld_uuid(DeviceHelper.getOldUuid());
            commonParams.setOaid(CommonConfig.Holder.instance.oaid);
            config = CommonConfig.Holder.instance;
            if (TextUtils.isEmpty(config.localDeviceId)) {
                config.localDeviceId = DeviceUtils.getLocalDeviceId();
            }
            commonParams.setLocal_device_id(config.localDeviceId);
            commonParams.setSm_device_id(CommonConfig.Holder.instance.smDeviceId);
            commonParams.setCdid(CommonConfig.Holder.instance.cdid);
            commonParams.setMac(CommonConfig.Holder.instance.mac);
            commonParams.setSerial_number(Build.SERIAL);
            commonParams.setXnid(CommonConfig.Holder.instance.xnid);
            commonParams.setManufacturer(Build.MANUFACTURER);
        } else {
            commonParams = new XNCommonParams();
            commonParams.setProduct_name(AppConfig.Holder.instance.productName);
            commonParams.setApp_id(AppConfig.Holder.instance.appId);
            commonParams.setUuid(CommonConfig.Holder.instance.getUuid());
            commonParams.setOld_uuid(DeviceHelper.getOldUuid());
            commonParams.setOs_system("1");
            commonParams.setOs_version(DeviceHelper.getOsVersion());
            commonParams.setPhone_model(DeviceHelper.getPhoneModel());
            commonParams.setApp_version(AppConfig.Holder.instance.versionName);
            commonParams.setSdk_version("1.0.0.010");
            commonParams.setMarket_name(AppConfig.Holder.instance.marketName);
        }
        String commonObject = JsonUtil.gson.toJson(commonParams);

        // 拼接正式上报数据
        StringBuilder sb = new StringBuilder();
        // Body shape: {"common":{...},"events":[e1,e2]}; with two rows, one comma is written
        // before the second event only.
        sb.append("{");
        sb.append("\"common\":").append(commonObject).append(",");
        sb.append("\"events\":").append("[");
        boolean isFirst = true;
        for (XNDBEventBean dbBean : events) {
            if (isFirst) {
                isFirst = false;
            } else {
                sb.append(",");
            }
            // Appended as raw text without escaping, so each stored event string must already be
            // valid JSON for the body to parse.
            sb.append(dbBean.getEvent());
        }
        sb.append("]");
        sb.append("}");
        String sendData = sb.toString();

        // 此处是 msg 消息中的上报地址 eventUrl
        XNResponse response = null;
        HttpClient httpClient = HttpClient.getInstance();
        // With no client, response stays null and the failure branch below queues the retry.
        if (httpClient.getClient() != null) {
            Logger.info("发送数据是 sendData   = " + sendData);
            RequestBody body = RequestBody.create(sendData, HttpClient.JSON_MEDIA_TYPE);
            Request request = new Request.Builder().url(eventUrl).post(body).build();
            // execute blocks this handler thread, so later messages wait until the call ends;
            // try-with-resources closes the response, and a read or parse failure is caught,
            // leaving response null.
            try (Response httpResponse = httpClient.getClient().newCall(request).execute()) {
                String result = httpResponse.body().string();
                Logger.debug("发送结果是 sendResult = " + result);
                response = JsonUtil.fromJson(result, XNResponse.class);
            } catch (Exception e) {
                e.printStackTrace();
                Logger.info("发送结果是 sendResult = " + e.toString());
            }
        }

        if (response != null && response.isSuccess()) {
            // 执行上报成功的数据删除
            try {
                // Deletes only the rows read at the start; rows inserted during the upload stay
                // for the next message.
                XNDBEventDatabase.getInstance().getXNEventsDao().delete(events);
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            // The retry uses what 2, which skips the 30-row minimum and arrives after 3000 ms; a
            // what-2 failure is not requeued, so the rows wait for the next recordEvent signal.
            if (msg.what != 2) {
                thread.sendMessage(eventUrl, 2, 3000);
            }
        }
    }
}
