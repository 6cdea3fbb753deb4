/*
 * Stand-in for the app's ad-position config route (unnamed.AdConfigApi): answers the switch and frequency of every
 * position of the app (data/ad_positions.json), so that one request fills the app's cache; a request naming no
 * position is refused.
 */
package server;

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
            if (body == null || !body.isJsonObject() || !body.getAsJsonObject().has("adPositions")
                    || body.getAsJsonObject().getAsJsonArray("adPositions").size() == 0) {
                answer.addProperty("code", 400);
                answer.addProperty("msg", "adPositions missing");
                return StandInServer.Response.json(answer.toString());
            }
            JsonObject data = new JsonObject();
            data.add("adList", JsonParser.parseString(StandInServer.data("ad_positions.json")));
            answer.addProperty("code", 0);
            answer.add("data", data);
            return StandInServer.Response.json(answer.toString());
        });
    }
}
