/*
 * Stand-in routes of the app's config server (CommonConfigApi): /config/common answers the ad positions that are
 * switched on (data/config_common.json), /switchAppConfig/info the feature switches with tab_config
 * (data/switch_config.json).
 */
package server;

import static server.StandInServer.answer;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.Map;
import java.util.function.Consumer;

public final class ConfigRoutes implements Consumer<StandInServer> {
    @Override
    public void accept(StandInServer server) {
        server.route("/config/common", request -> {
            JsonElement body = parse(request.body);
            if (body == null || !body.getAsJsonObject().has("adPosition")) {
                return answer(400, "adPosition missing", null);
            }
            JsonArray on = new JsonArray();
            for (Map.Entry<String, JsonElement> e : JsonParser.parseString(StandInServer.data("config_common.json"))
                    .getAsJsonObject().getAsJsonObject("adSwitch").entrySet()) {
                if (e.getValue().getAsInt() == 1) {
                    on.add(e.getKey());
                }
            }
            JsonObject data = new JsonObject();
            data.add("adPositions", on);
            return answer(0, "success", data);
        });
        server.route("/switchAppConfig/info", request -> parse(request.body) == null
                ? answer(400, "body must be json", null)
                : answer(0, "success", JsonParser.parseString(StandInServer.data("switch_config.json"))));
    }

    private static JsonElement parse(String body) {
        try {
            JsonElement json = JsonParser.parseString(body);
            return json.isJsonObject() ? json : null;
        } catch (RuntimeException e) {
            return null;
        }
    }
}
