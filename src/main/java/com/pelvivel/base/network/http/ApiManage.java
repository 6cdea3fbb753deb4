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

    /** 视频接口地址（请求头 Domain-Name: video） */
    public static String getVideoURL() {
        return getBaseURL();
    }
}
