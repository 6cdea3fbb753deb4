/*
 * Static JSON helpers sharing one Gson instance, which Gson permits across threads; no type
 * adapters are registered.
 */
package unnamed;

import com.google.gson.Gson;

/**
 * 共用一个 Gson 的序列化工具。
 */
public class GsonUtils {
    private static final Gson GSON = new Gson();

    public static String toJson(Object object) {
        return GSON.toJson(object);
    }

    public static <T> T fromJson(String json, Class<T> type) {
        return GSON.fromJson(json, type);
    }
}
