package unnamed;

import android.content.Context;
import android.webkit.WebView;

import com.pelvivel.base.app.BaseMainApp;
import com.pelvivel.beauty.webpage.xm.beans.XMJsBridgeBean;
import com.google.gson.Gson;

public class JsBridgeMessages {
    public static String buildDeviceInfoJson(Context ctx, WebView webView) {
        XMJsBridgeBean xMJsBridgeBean = new XMJsBridgeBean();
        if (webView != null) {
            xMJsBridgeBean.userAgent = webView.getSettings().getUserAgentString();
        }
        xMJsBridgeBean.networkType = NetworkChecker.getNetworkType(BaseMainApp.getContext());
        xMJsBridgeBean.imei = DeviceIdProvider.getImei(ctx);
        xMJsBridgeBean.mac = DeviceIdProvider.getMac(ctx);
        xMJsBridgeBean.oaid = BigDataApi.getInstance().getOaid();
        xMJsBridgeBean.versionName = DeviceIdProvider.getVersionName();
        String json = new Gson().toJson(xMJsBridgeBean);
        Logger.log("callback", json);
        return json;
    }

    public static String buildLogJson(WebView webView, String requestId, int type) {
        XMJsBridgeBean xMJsBridgeBean = new XMJsBridgeBean();
        xMJsBridgeBean.requestId = requestId;
        xMJsBridgeBean.logType = type;
        if (webView != null) {
            xMJsBridgeBean.ua = webView.getSettings().getUserAgentString();
        }
        String json = new Gson().toJson(xMJsBridgeBean);
        Logger.log("callback", json);
        return json;
    }
}
