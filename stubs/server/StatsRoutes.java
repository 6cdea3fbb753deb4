/*
 * Stand-in routes of the statistics servers: the uuid service, the event upload addresses (real-time and
 * batched) and the ShuZiLM device check.
 */
package server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.io.StringReader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Properties;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.Consumer;

public final class StatsRoutes implements Consumer<StandInServer> {
    /** Every event batch received, as the server stored it (path, common, events). */
    public static final List<JsonObject> batches = new CopyOnWriteArrayList<>();
    /** Uuid requests a device may make per minute; read from data/stats.properties, a test may change it. */
    public static int uuidPerMinute = -1;
    private static final Map<String, List<Long>> uuidRequests = new ConcurrentHashMap<>();

    @Override
    public void accept(StandInServer server) {
        server.route("/sendTo/getuuid", StatsRoutes::uuid);
        server.route("/realtimeaidataprobe/v/v/mgsp", StatsRoutes::events);
        server.route("/newsdkaidataprobe/v/v/mgsp", StatsRoutes::events);
        server.route("/q", StatsRoutes::deviceCheck);
    }

    private static StandInServer.Response uuid(StandInServer.Request request) throws IOException {
        JsonObject params = JsonParser.parseString(request.body).getAsJsonObject();
        String ids = text(params, "android_id") + "|" + text(params, "local_device_id") + "|" + text(params, "oaid")
                + "|" + text(params, "imei_original") + "|" + text(params, "cdid") + "|" + text(params, "sm_device_id");
        if (uuidPerMinute < 0) {
            Properties properties = new Properties();
            properties.load(new StringReader(StandInServer.data("stats.properties")));
            uuidPerMinute = Integer.parseInt(properties.getProperty("uuid.requests.per.minute"));
        }
        long now = System.currentTimeMillis();
        List<Long> times = uuidRequests.computeIfAbsent(ids, k -> new ArrayList<>());
        synchronized (times) {
            times.removeIf(t -> t < now - 60_000);
            if (times.size() >= uuidPerMinute) {
                return StandInServer.Response.json("{\"code\":429,\"msg\":\"limit\"}");
            }
            times.add(now);
        }
        JsonObject data = new JsonObject();
        data.addProperty("uuid", UUID.nameUUIDFromBytes(ids.getBytes(StandardCharsets.UTF_8)).toString().replace("-", ""));
        String local = text(params, "local_device_id");
        data.addProperty("local_device_id", local.isEmpty()
                ? UUID.nameUUIDFromBytes(("local|" + ids).getBytes(StandardCharsets.UTF_8)).toString().replace("-", "")
                : local);
        JsonObject reply = new JsonObject();
        reply.addProperty("code", 200);
        reply.add("data", data);
        return StandInServer.Response.json(reply.toString());
    }

    /** Stores a batch {"common":{...},"events":[...]}; one without a uuid or events is refused. */
    private static StandInServer.Response events(StandInServer.Request request) {
        JsonObject body = JsonParser.parseString(request.body).getAsJsonObject();
        if (!body.has("common") || text(body.getAsJsonObject("common"), "uuid").isEmpty()
                || !body.has("events") || body.getAsJsonArray("events").size() == 0) {
            return StandInServer.Response.json("{\"code\":400,\"msg\":\"no uuid or no events\"}");
        }
        body.addProperty("path", request.path);
        batches.add(body);
        return StandInServer.Response.json("{\"code\":200,\"msg\":\"" + body.getAsJsonArray("events").size() + " events\"}");
    }

    /** device_type 1 for a device the check knows by its id, 0 for one without an id. */
    private static StandInServer.Response deviceCheck(StandInServer.Request request) {
        JsonObject body = JsonParser.parseString(request.body).getAsJsonObject();
        return StandInServer.Response.json("{\"device_type\":" + (text(body, "did").isEmpty() ? 0 : 1) + "}");
    }

    private static String text(JsonObject object, String name) {
        JsonElement e = object.get(name);
        return e == null || e.isJsonNull() ? "" : e.getAsString();
    }
}
