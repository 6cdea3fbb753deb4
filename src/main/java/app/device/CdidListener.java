package app.device;

import android.text.TextUtils;

import cn.shuzilm.core.Listener;

import com.quatatec.plus.statistic.bean.XNDuParams;
import com.quatatec.plus.statistic.bean.XNDuResponse;

import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import app.config.AppConfig;
import app.config.CommonConfig;
import app.network.HttpClient;
import app.util.JsonUtil;
import app.util.Logger;
import app.util.ThreadPool;

/**
 * 数盟CDID 监听器
 */
public final class CdidListener implements Listener {

    public final QueryCallback callback;

    /**
     * Stores the received CDID, then asks a remote service on the thread pool for the device type
     * and saves it as deviceStatus.
     */
    public CdidListener(QueryCallback callback) {
        this.callback = callback;
    }

    @Override
    public void handler(String s) {
        Logger.debug("数盟 cdid: " + s);
        // Empty input becomes null, so the stored cdid and the request's did are null rather than
        // "".
        if (TextUtils.isEmpty(s)) {
            s = null;
        }
        // s is reassigned above, so a final copy is needed for the anonymous Runnable.
        final String cdidCopy = s;
        CommonConfig.Holder.instance.cdid = cdidCopy;
        // cdid获取成功之后，立即请求是否为真机
        Runnable checkTask = new Runnable() {
            @Override
            public void run() {
                String cdid = cdidCopy;

                XNDuParams params = new XNDuParams();
                params.protocol = "2";
                params.did = cdid;
                AppConfig appConfig = AppConfig.Holder.instance;
                params.pkg = appConfig.packageName;
                params.ver = appConfig.version;
                String json = JsonUtil.gson.toJson(params);
                Logger.debug("--->>> 检查设备是否为真机参数：" + json);

                XNDuResponse response = null;
                HttpClient httpClient = HttpClient.getInstance();
                // If no client exists, nothing is sent and deviceStatus keeps its previous value.
                if (httpClient.getClient() != null) {
                    Logger.info("数盟 网络请求   = " + json);
                    // json params
                    RequestBody requestBody = RequestBody.create(json, HttpClient.JSON_MEDIA_TYPE);
                    Request request = new Request.Builder()
                            .url("https://ddi.shuzilm.cn/q")
                            .post(requestBody)
                            .build();
                    // request
                    try (final Response res = httpClient.getClient()
                            .newCall(request)
                            .execute()) {
                        String resContent = res.body().string();
                        Logger.detail("数盟 网络请求结果 = " + resContent);
                        response = JsonUtil.fromJson(resContent, XNDuResponse.class);
                    } catch (Exception e) {
                        e.printStackTrace();
                        Logger.error("数盟 网络请求失败 = " + e.toString());
                    }
                }

                // 检查设备返回
                if (null != response) {
                    Logger.debug("--->>> 检查设备返回结果：" + JsonUtil.gson.toJson(response));
                    CommonConfig.Holder.instance.deviceStatus = response.getDevice_type() + "";
                }
            }
        };

        // The pool is created on first use.
        if (ThreadPool.executor == null) {
            ThreadPool.init();
        }
        ThreadPool.executor.execute(checkTask);

        // Fires right after queuing, without waiting for the device check, so deviceStatus may
        // still be unset here.
        if (null != callback) {
            callback.onIdDone();
        }
    }
}
