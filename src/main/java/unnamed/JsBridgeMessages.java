/*
 * Builds JSON replies for a page's JavaScript bridge: each method fills an XMJsBridgeBean,
 * serialises it with a new Gson, logs it under callback and returns the string.
 */
package unnamed;

import android.content.Context;
import android.webkit.WebView;

import com.pelvivel.base.app.BaseMainApp;
import com.pelvivel.beauty.webpage.xm.beans.XMJsBridgeBean;
import com.google.gson.Gson;

public class JsBridgeMessages {
    /**
     * With a null webView the user agent is skipped, and the other device fields are still filled.
     */
    public static String buildDeviceInfoJson(Context ctx, WebView webView) {
        XMJsBridgeBean bean = new XMJsBridgeBean();
        if (webView != null) {
            bean.userAgent = webView.getSettings().getUserAgentString();
        }
        // Network type comes from the application context, not from ctx.
        bean.networkType = NetworkChecker.getNetworkType(BaseMainApp.getContext());
        bean.imei = DeviceIdProvider.getImei(ctx);
        bean.mac = DeviceIdProvider.getMac(ctx);
        bean.oaid = BigDataApi.getInstance().getOaid();
        bean.versionName = DeviceIdProvider.getVersionName();
        String json = new Gson().toJson(bean);
        Logger.log("callback", json);
        return json;
    }

    public static String buildLogJson(WebView webView, String requestId, int type) {
        XMJsBridgeBean bean = new XMJsBridgeBean();
        bean.requestId = requestId;
        bean.logType = type;
        if (webView != null) {
            // The log payload puts the user agent in ua, not in userAgent.
            bean.ua = webView.getSettings().getUserAgentString();
        }
        String json = new Gson().toJson(bean);
        Logger.log("callback", json);
        return json;
    }
}
