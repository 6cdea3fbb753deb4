/*
 * Derives every service address from the one server.url setting: the OSS endpoint and the video
 * address are both the base URL, and the bucket name is fixed.
 */
package com.pelvivel.base.network.http;

/**
 * 各服务的地址。地址来自设置 server.url（本机的替身服务器启动时写入）。
 */
public final class ApiManage {
    public static final String URL_PROPERTY = "server.url";

    private ApiManage() {
    }

    /** 主接口地址 */
    public static String getBaseURL() {
        String url = System.getProperty(URL_PROPERTY, "http://localhost");
        return url.endsWith("/") ? url : url + "/";
    }

    /** 图片上传的 OSS 地址（IP 地址时 bucket 在路径里） */
    public static String getOssEndpoint() {
        return getBaseURL();
    }

    /** 图片上传的 OSS bucket */
    public static String getOssBucket() {
        return "pelvivel-feedback";
    }

    /** 视频接口地址（请求头 Domain-Name: video） */
    public static String getVideoURL() {
        return getBaseURL();
    }
}
