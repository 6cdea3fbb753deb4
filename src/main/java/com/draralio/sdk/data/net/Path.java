/*
 * Holds the server path of the ad config request, to be joined to the base by Urls.getCommonUrl.
 */
package com.draralio.sdk.data.net;

public class Path {
    public static final String VIDEO_AD_CONFIG = "/video/ad/config";
}
