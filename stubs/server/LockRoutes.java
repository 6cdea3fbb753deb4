/*
 * Stand-in for the lock screen's server calls (unnamed.LockApi): the operation slots of a position from
 * data/lock_operations.json, and the weather of a day from data/weather.json (the day of the year picks the entry).
 */
package server;

import static server.StandInServer.answer;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;

import java.time.LocalDate;
import java.time.format.DateTimeParseException;
import java.util.function.Consumer;

public final class LockRoutes implements Consumer<StandInServer> {
    @Override
    public void accept(StandInServer server) {
        server.route("/operation/list", request -> {
            JsonArray slots = new JsonArray();
            for (JsonElement slot : JsonParser.parseString(StandInServer.data("lock_operations.json")).getAsJsonArray()) {
                if (slot.getAsJsonObject().get("positionCode").getAsString().equals(request.query.get("positionCode"))) {
                    slots.add(slot);
                }
            }
            return answer(0, "ok", slots);
        });
        server.route("/weather/today", request -> {
            LocalDate day;
            try {
                day = LocalDate.parse(String.valueOf(request.query.get("date")));
            } catch (DateTimeParseException e) {
                return answer(400, "bad date " + request.query.get("date"), null);
            }
            JsonArray days = JsonParser.parseString(StandInServer.data("weather.json")).getAsJsonObject().getAsJsonArray("days");
            return answer(0, "ok", days.get(day.getDayOfYear() % days.size()));
        });
    }
}
