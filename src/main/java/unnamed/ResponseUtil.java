/*
 * Stamps a "__code__" and "__message__" status onto an H5 response and returns the JSON text. It
 * works on either a BaseH5Response, serialized through GsonUtils, or a Gson JsonObject.
 */
package unnamed;

import com.pelvivel.webpage.entity.BaseH5Response;
import com.google.gson.JsonObject;

public class ResponseUtil {
    public static final String CODE_SUCCESS = "0";
    public static final String CODE_FAILURE = "1";

    /**
     * The passed response is changed in place before it is serialized.
     */
    public static String toSuccessJson(BaseH5Response response) {
        response.__code__ = CODE_SUCCESS;
        response.__message__ = "SUCCESS";

        return GsonUtils.toJson(response);
    }

    public static String toResultJson(BaseH5Response response, String code, String message) {
        response.__code__ = code;
        response.__message__ = message;

        return GsonUtils.toJson(response);
    }

    /**
     * addProperty replaces any existing "__code__" or "__message__", and the caller's object keeps
     * the added fields.
     */
    public static String toSuccessJson(JsonObject jsonObject) {
        jsonObject.addProperty("__code__", CODE_SUCCESS);
        jsonObject.addProperty("__message__", "SUCCESS");

        return jsonObject.toString();
    }

    public static String toResultJson(JsonObject jsonObject, String code, String message) {
        jsonObject.addProperty("__code__", code);
        jsonObject.addProperty("__message__", message);

        return jsonObject.toString();
    }
}
