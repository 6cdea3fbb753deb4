/*
 * Stand-in for the app's ad-position config route (unnamed.AdConfigApi): answers, for the positions the request
 * names, their switch and frequency from data/ad_positions.json; a position not in the file is left out.
 */
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.function.Consumer;

public final class AdRoutes implements Consumer<StandInServer> {
    @Override
    public void accept(StandInServer server) {
        server.route("/config/adPosition", request -> {
            JsonObject answer = new JsonObject();
            JsonElement body = request.body.isEmpty() ? null : JsonParser.parseString(request.body);
            if (body == null || !body.isJsonObject() || !body.getAsJsonObject().has("adPositions")) {
                answer.addProperty("code", 400);
                answer.addProperty("msg", "adPositions missing");
                return StandInServer.Response.json(answer.toString());
            }
            JsonArray wanted = body.getAsJsonObject().getAsJsonArray("adPositions");
            JsonArray list = new JsonArray();
            for (JsonElement position : JsonParser.parseString(StandInServer.data("ad_positions.json")).getAsJsonArray()) {
                if (wanted.contains(position.getAsJsonObject().get("adPosition"))) {
                    list.add(position);
                }
            }
            JsonObject data = new JsonObject();
            data.add("adList", list);
            answer.addProperty("code", 0);
            answer.add("data", data);
            return StandInServer.Response.json(answer.toString());
        });
    }
}
