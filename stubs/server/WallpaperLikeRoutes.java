/*
 * Stand-in for the wallpaper detail's like call (unnamed.WallpaperApiService.doLike): a like is taken for an id
 * WallpaperRoutes hands out for a category of data/wallpapers.json, refused for any other.
 */
package server;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.Map;
import java.util.function.Consumer;

public final class WallpaperLikeRoutes implements Consumer<StandInServer> {
    @Override
    public void accept(StandInServer server) {
        server.route("/wallpaper/like", request -> {
            JsonObject counts = JsonParser.parseString(StandInServer.data("wallpapers.json")).getAsJsonObject().getAsJsonObject("counts");
            int id;
            try {
                id = Integer.parseInt(request.query.get("id"));
            } catch (NumberFormatException e) {
                id = -1;
            }
            boolean known = false;
            for (Map.Entry<String, com.google.gson.JsonElement> e : counts.entrySet()) {
                known |= id / 1000 == Math.abs(e.getKey().hashCode() % 1000) && id % 1000 >= 1 && id % 1000 <= e.getValue().getAsInt();
            }
            JsonObject answer = new JsonObject();
            answer.addProperty("code", known && "POST".equals(request.method) ? 0 : 400);
            answer.addProperty("msg", known ? "ok" : "no such wallpaper " + request.query.get("id"));
            answer.add("data", known ? new JsonObject() : null);
            return StandInServer.Response.json(answer.toString());
        });
    }
}
