/*
 * Joins the base and the path as plain text; with server.url unset, the result is the path alone,
 * such as /video/ad/config.
 */
package com.draralio.sdk.data.net;

public class Urls {
    /** The SDK's server base URL, taken from the system property "server.url", followed by path. */
    public static String getCommonUrl(String path) {
        return System.getProperty("server.url", "") + path;
    }
}
