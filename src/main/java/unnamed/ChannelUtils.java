/*
 * Reads the switches and the URL prefix from SharedPrefUtils at each call, so a changed preference
 * takes effect at once; getChannel comes from ChannelHelper.
 */
package unnamed;

/**
 * 渠道开关。
 */
public final class ChannelUtils {
    /** 广告总开关（应用开关配置），未存时为开 */
    public static final String KEY_AD_SWITCH = "ad_switch";

    private ChannelUtils() {
    }

    public static boolean isAdEnabled() {
        return SharedPrefUtils.getBoolean(KEY_AD_SWITCH, true);
    }

    public static boolean isAdAllowed() {
        // Same answer as isAdEnabled; both names read the one stored switch.
        return isAdEnabled();
    }

    /** 渠道的图片地址前缀（未存时为空，服务端给的是完整地址） */
    public static String getUrlPrefix() {
        return SharedPrefUtils.getString("url_prefix", "");
    }

    /** 运营位开关（应用开关配置），未存时为开 */
    public static boolean isOperationEnabled() {
        return SharedPrefUtils.getBoolean("operation_switch", true);
    }

    public static String getChannel() {
        return ChannelHelper.getChannel();
    }
}
