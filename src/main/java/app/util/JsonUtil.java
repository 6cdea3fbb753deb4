/*
 * Parses JSON with one shared Gson instance, either by class or by a generic Type for
 * parameterized targets such as lists.
 */
package app.util;

import com.google.gson.Gson;

import java.lang.reflect.Type;

public final class JsonUtil {
    public static final Gson gson = new Gson();

    public static <T> T fromJson(String json, Class<T> type) {
        return gson.fromJson(json, type);
    }

    public static <T> T fromJson(String json, Type type) {
        return gson.fromJson(json, type);
    }
}
