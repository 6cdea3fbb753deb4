/*
 * Stand-in routes of the upgrade server: the newest version measured against the asking app's version code
 * (data/upgrade.json: below minVersionCode the upgrade is forced), the OSS (STS) token, and the APK itself.
 */
package server;

import static server.StandInServer.answer;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.function.Consumer;

public final class UpgradeRoutes implements Consumer<StandInServer> {
    /** The access key ids of the OSS tokens granted, which the upload bucket (FeedbackRoutes) takes. */
    static final Set<String> GRANTED = ConcurrentHashMap.newKeySet();

    @Override
    public void accept(StandInServer server) {
        server.route("/upgrade/info", UpgradeRoutes::info);
        server.route("/upgrade/ossToken", UpgradeRoutes::ossToken);
        server.route("/upgrade/apk", request -> new StandInServer.Response(200, "application/vnd.android.package-archive",
                StandInServer.data(upgrade().get("apk").getAsString()).getBytes(StandardCharsets.UTF_8)));
    }

    private static JsonObject upgrade() throws IOException {
        return JsonParser.parseString(StandInServer.data("upgrade.json")).getAsJsonObject();
    }

    private static StandInServer.Response info(StandInServer.Request request) throws IOException {
        JsonObject newest = upgrade();
        long asked;
        try {
            asked = Long.parseLong(request.query.getOrDefault("versionCode", ""));
        } catch (NumberFormatException e) {
            return answer(1, "versionCode missing", null);
        }
        if (asked >= newest.get("newVersionCode").getAsLong()) {
            return answer(0, "已是最新版本", null);
        }
        JsonObject data = new JsonObject();
        data.addProperty("newVersionCode", newest.get("newVersionCode").getAsString());
        data.addProperty("newVersionName", newest.get("newVersionName").getAsString());
        data.addProperty("changeDesc", newest.get("changeDesc").getAsString());
        data.addProperty("isForce", asked < newest.get("minVersionCode").getAsLong() ? 1 : 0);
        data.addProperty("isOnlyWifi", newest.get("isOnlyWifi").getAsInt());
        data.addProperty("remindCycle", newest.get("remindCycle").getAsInt());
        data.addProperty("nextRemindCycle", newest.get("nextRemindCycle").getAsInt());
        data.addProperty("downloadUrl", "http://" + request.headers.get("host") + "/upgrade/apk");
        return answer(0, "有新版本", data);
    }

    /** The STS token of the asking app (its app code, absent when no upgrade check stored one, and app id). */
    private static StandInServer.Response ossToken(StandInServer.Request request) throws IOException {
        String appId = request.query.get("appId");
        if (appId == null || appId.isEmpty()) {
            return answer(1, "appId missing", null);
        }
        String grant = sha1(request.query.get("appCode") + ":" + appId);
        JsonObject data = new JsonObject();
        data.addProperty("AccessKeyId", "STS." + grant.substring(0, 20));
        data.addProperty("AccessKeySecret", sha1("secret:" + grant));
        data.addProperty("SecurityToken", sha1("token:" + grant));
        GRANTED.add(data.get("AccessKeyId").getAsString());
        return answer(0, "ok", data);
    }

    private static String sha1(String text) {
        try {
            StringBuilder hex = new StringBuilder();
            for (byte b : MessageDigest.getInstance("SHA-1").digest(text.getBytes(StandardCharsets.UTF_8))) {
                hex.append(String.format("%02x", b));
            }
            return hex.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}
