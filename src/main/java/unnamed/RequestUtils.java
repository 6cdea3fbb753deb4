/*
 * Builds request payloads and the signing string for network calls: JSON bodies, multipart parts,
 * and a query made of sorted parameters followed by a key. The common parameters feed
 * buildSignedQuery through getSignSource, and hash passes a given text to the digest utility.
 */
package unnamed;

import app.util.DigestUtil;

import java.util.HashMap;
import java.util.Map;
import java.util.SortedMap;
import java.util.TreeMap;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class RequestUtils {
    public static RequestBody toRequestBody(Map<String, Object> requestParams) {
        // A null map yields a null body after logging, so callers must handle null.
        if (requestParams == null) {
            Logger.error("requestParams is null");
            return null;
        }
        return RequestBody.create(MediaType.parse("application/json;charset=utf-8"), GsonUtils.toJson(requestParams));
    }

    public static String buildSignedQuery(Map<String, String> params) {
        if (params == null) {
            return "";
        }
        // TreeMap orders keys in natural string order, so the query is the same whatever the input
        // order; a null key throws here.
        SortedMap<String, String> sortedParams = new TreeMap<>(params);
        StringBuilder query = new StringBuilder();
        for (String key : sortedParams.keySet()) {
            String val = params.get(key);
            // Entries with null values are left out. Example: {b=2, a=1, c=null} gives
            // "a=1&b=2&key=" plus the key; an empty map gives only "key=" plus the key.
            if (val != null) {
                query.append(key);
                query.append("=");
                query.append(val);
                query.append("&");
            }
        }
        return query.append("key=").append(SignKeyProvider.getKey()).toString();
    }

    public static Map<String, RequestBody> toMultipartBodies(Map<String, String> requestParams) {
        Map<String, RequestBody> bodies = new HashMap<>();
        for (String key : requestParams.keySet()) {
            // A null value becomes an empty part rather than being skipped; a null map throws at
            // keySet.
            bodies.put(key, RequestBody.create(MediaType.parse("multipart/form-data"), requestParams.get(key) == null ? "" : requestParams.get(key)));
        }
        return bodies;
    }

    public static Map<String, Object> buildCodeParams(String code) {
        Map<String, Object> params = new HashMap<>();
        params.put("code", code);
        return params;
    }

    public static Map<String, String> buildCommonParams() {
        // A TreeMap keeps the entries sorted by key.
        Map<String, String> params = new TreeMap<>();
        params.put("uuid", DeviceInfoInitializer.getUuid());
        params.put("timestamp", "" + TimeUtils.getInstance().getCurrentTime());
        params.put("source", "3");
        params.put("version", DeviceIdProvider.getVersion());
        return params;
    }

    /** What appSign is made from: the common parameters as a signed query. */
    public static String getSignSource() {
        return buildSignedQuery(buildCommonParams());
    }

    public static String hash(String text) {
        return DigestUtil.digest(text);
    }
}
