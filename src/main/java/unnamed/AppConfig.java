/*
 * Holds fixed build, identity, channel and storage-key constants. It also has a static hook
 * through which another component can choose the server environment the app talks to.
 */
package unnamed;

/**
 * 构建配置常量。
 */
public final class AppConfig {

    public static final boolean DEBUG                = false;
    public static final String APPLICATION_ID       = "com.pelvivel.base";
    public static final String BUILD_TYPE           = "release";
    public static final String FLAVOR               = "";
    public static final int    VERSION_CODE         = 1;
    public static final String VERSION_NAME         = "1.0";

    public static final String PACKAGE_NAME         = "com.tool.melon.video";
    public static final String APP_NAME             = "蜜瓜视频";

    public static final boolean ENABLE_LOG          = false;
    public static final String PRODUCT_NAME         = "beautycamera";
    public static final String PRODUCT_KEY          = "shipin";
    public static final String WEBVIEW_SCHEME_URL   = "cyxj://app.example/webview";

    public static final String CHANNEL_ID_KEY       = "migua_channelId";
    public static final String CHANNEL_ID_VALUE     = "migua";
    public static final String DOWNLOAD_APK_KEY     = "migua_download_apk";

    public static final int    SDK_VERSION_CODE     = 309036001;
    public static final int    SDK_VERSION_CODE_SHORT = 3091001;

    public static final String PREFS_NAME           = "miguashipin";
    public static final String PREFS_KEY            = "miguashipin";
    /** 服务器环境 */
    public enum BuildType {
        Dev, Test, Uat, Product
    }

    /** 决定当前服务器环境（取值为 BuildType 的序号） */
    public interface EnvironmentStub {
        int getServerEnvironment();

        void setServerEnvironment(int environment);
    }

    /**
     * Shared static holder. If it is never set, getEnvironment returns the production value.
     */
    private static EnvironmentStub environmentStub;

    /**
     * Passing null restores the production default.
     */
    public static void setEnvironmentStub(EnvironmentStub stub) {
        environmentStub = stub;
    }

    /** 未设置时为线上环境 */
    public static BuildType getEnvironment() {
        // The stub's integer is used as an ordinal: 0 is Dev, 1 Test, 2 Uat and 3 Product, and any
        // other value throws ArrayIndexOutOfBoundsException. Example: a stub returning 2 yields
        // Uat.
        return environmentStub == null ? BuildType.Product : BuildType.values()[environmentStub.getServerEnvironment()];
    }
}
