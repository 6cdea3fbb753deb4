/*
 * Decides from the media type alone: null counts as not text, otherwise a main type of text or a
 * subtype containing json, xml or x-www-form-urlencoded passes. For example application/json
 * passes, while image/png fails and is logged.
 */
package unnamed;

import okhttp3.MediaType;

/**
 * Whether a response body is text the app can read (JSON, XML, HTML, plain text or a form); logs when not.
 */
public final class ContentTypeChecker {
    public static boolean check(MediaType type) {
        boolean text = type != null && ("text".equals(type.type()) || type.subtype().contains("json")
                || type.subtype().contains("xml") || type.subtype().contains("x-www-form-urlencoded"));
        if (!text) {
            Logger.debug("response is not text: " + type);
        }
        return text;
    }
}
