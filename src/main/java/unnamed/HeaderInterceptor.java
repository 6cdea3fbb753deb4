/*
 * Request and response hook for the HTTP client. intercept looks at the Domain-Name header of the
 * chain's current request. For the value video, it passes the video URL to the shared
 * OkHttpWrapper instance through updateBaseUrl. It then rebuilds the request with headers for
 * auth, signature, device, channel, version and app state. Requests with any other domain, or with
 * none, are returned unchanged. processResponse passes the response through untouched after a
 * content-type check, which runs only when a domain name is given.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.pelvivel.base.app.BaseMainApp;
import com.pelvivel.base.network.http.ApiManage;
import com.pelvivel.base.network.http.OkHttpWrapper;

import okhttp3.Headers;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public class HeaderInterceptor implements InterceptHandler {
    public Context context;

    public HeaderInterceptor(Context context) {
        this.context = context;
    }

    @Override
    @NonNull
    public Response processResponse(@Nullable String domainName, @NonNull Interceptor.Chain chain, @NonNull Response response) {
        if (!TextUtils.isEmpty(domainName)) {
            // The check runs only for responses tagged with a domain name; the response itself is
            // returned as is.
            ContentTypeChecker.check(response.body().contentType());
        }
        return response;
    }

    @Override
    @NonNull
    public Request intercept(@NonNull Interceptor.Chain chain, @NonNull Request request) {
        String env = "";
        String group = "";
        String platformId = "";

        // Picks per-environment env, group and platformId values. Any environment not listed keeps
        // the values set above.
        switch (AppConfig.getEnvironment()) {
            case Test:
                env = "";
                group = "";
                platformId = "";
                break;
            case Uat:
                env = "";
                group = "";
                platformId = "";
                break;
            case Dev:
                env = "";
                group = "";
                platformId = "";
                break;
            default:
                break;
        }

        // Builds from chain.request(), not from the request argument.
        Request newRequest = chain.request();
        Headers headers = newRequest.headers();
        if (null != headers) {
            String domain = headers.get("Domain-Name");
            // Logs the header even when it is absent, which prints null.
            Logger.debug("Domain-Name:" + domain);
            if (!TextUtils.isEmpty(domain)) {
                switch (domain) {
                    case "video":
                        String baseUrl = ApiManage.getVideoURL();
                        // This runs as a side effect on every matching request, before the new
                        // request is built, and changes the shared wrapper that later requests
                        // also use.
                        OkHttpWrapper.getInstance().updateBaseUrl(baseUrl);
                        // addHeader appends rather than replaces, so if the incoming request
                        // already has one of these names, the header appears twice. Number values
                        // such as the user id and timestamp become strings by concatenation with
                        // an empty string. appSign signs a hash of RequestUtils.getSignSource(),
                        // and userActive reports whether the app is in the foreground when the
                        // request is built.
                        newRequest = chain.request().newBuilder()
                                .addHeader("Content-Type", "application/json;charset=utf-8")
                                .addHeader("env", env)
                                .addHeader("group", group)
                                .addHeader("platform-id", platformId)
                                .addHeader("source", "3")
                                .addHeader("os_system", "1")
                                .addHeader("osSystem", "1")
                                .addHeader("app-id", UserInfoManager.getInstance().getAppId())
                                .addHeader("token", UserInfoManager.getInstance().getToken())
                                .addHeader("UserId", UserInfoManager.getInstance().getUserId() + "")
                                .addHeader("sign", UserInfoManager.getInstance().getSign())
                                .addHeader("timestamp", TimeUtils.getInstance().getTimestamp() + "")
                                .addHeader("uuid", DeviceInfoInitializer.getUuid())
                                .addHeader("version", DeviceIdProvider.getVersion())
                                .addHeader("appSign", SignatureUtils.sign(RequestUtils.hash(RequestUtils.getSignSource())))
                                .addHeader("channel", ChannelHelper.getChannel())
                                .addHeader("channel-simplify", ChannelHelper.getChannelSimplify())
                                .addHeader("userActive", String.valueOf(ForegroundState.isAppForeground()))
                                .addHeader("versionCode", String.valueOf(AppVersionUtils.getVersionCode(BaseMainApp.getContext())))
                                .addHeader("productName", "miguashipin")
                                .addHeader("oaid", DeviceInfoInitializer.getOaid())
                                .addHeader("loginUserId", UserInfoManager.getLoginUserId())
                                .addHeader("loginToken", UserInfoManager.getLoginToken())
                                .build();
                        break;
                }
            }
        } else {
            newRequest = null;
        }
        return newRequest;
    }
}
