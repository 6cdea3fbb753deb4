/*
 * Reads the http.agent system property on every call; a missing property yields the empty string,
 * never null.
 */
package unnamed;

/**
 * The system's HTTP user agent ("Dalvik/2.1.0 (Linux; U; Android ...)"), empty where it has none.
 */
public final class UserAgentProvider {
    public static String getUserAgent() {
        return System.getProperty("http.agent", "");
    }
}
