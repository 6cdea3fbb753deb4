package unnamed;

import com.google.gson.Gson;

/**
 * JSON to and from objects with one shared Gson.
 */
public final class GsonUtils {
    private static final Gson GSON = new Gson();

    public static <T> T fromJson(String json, Class<T> type) {
        return GSON.fromJson(json, type);
    }

    public static String toJson(Object value) {
        return GSON.toJson(value);
    }
}
