/*
 * Stand-in routes of the feedback server and of the OSS bucket its pictures go to: the OSS SDK's put-object request
 * (PUT /<bucket>/<key>, signed with a granted STS access key id) stores an object; /feedBack/add takes a feedback
 * whose pictures must be stored objects.
 */
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.net.URI;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.function.Consumer;

public final class FeedbackRoutes implements Consumer<StandInServer> {
    /** The bucket the app's settings name, addressed by path on this machine's IP endpoint. */
    private static final String BUCKET = "/pelvivel-feedback/";
    private final Set<String> objects = ConcurrentHashMap.newKeySet();

    @Override
    public void accept(StandInServer server) {
        server.route(BUCKET, request -> {
            String authorization = request.headers.getOrDefault("authorization", "");
            String keyId = authorization.startsWith("OSS ") ? authorization.substring(4).split(":")[0] : "";
            if (!"PUT".equals(request.method) || !UpgradeRoutes.GRANTED.contains(keyId)) {
                return new StandInServer.Response(403, "text/plain", new byte[0]);
            }
            objects.add(request.path);
            return new StandInServer.Response(200, "text/plain", new byte[0]);
        });
        server.route("/feedBack/add", request -> {
            JsonObject body = JsonParser.parseString(request.body).getAsJsonObject();
            if (!body.has("content") || body.get("content").getAsString().trim().isEmpty()) {
                return answer(1, "content missing");
            }
            for (JsonElement image : body.has("images") ? body.getAsJsonArray("images") : new JsonArray()) {
                if (!objects.contains(URI.create(image.getAsString()).getPath())) {
                    return answer(1, "image not uploaded: " + image.getAsString());
                }
            }
            return answer(0, "ok");
        });
    }

    private static StandInServer.Response answer(int code, String msg) {
        JsonObject body = new JsonObject();
        body.addProperty("code", code);
        body.addProperty("msg", msg);
        return StandInServer.Response.json(body.toString());
    }
}
