/*
 * String keys for lock-screen settings. The main and weather switches have separate keys for the
 * values reported by the service and the values controlled locally. The class also holds two fixed
 * Baidu content addresses.
 */
package unnamed;

public class LockConstants {

    /**
     * 锁屏执行样式
     */
    public static final String lockStyleType = "lock_style_type";

    /**
     * 接口返回的锁屏主开关总开关
     */
    public static final String lockMainSwitchFromService = "lock_main_switch_from_service";

    /**
     * 接口返回的天气开关
     */
    public static final String lockWeatherSwitchFromService = "lock_weather_switch_from_service";

    /**
     * 横幅广告总开关
     */
    public static final String lockAdSwitch = "lock_ad_switch";

    /**
     * 资讯开关
     */
    public static final String lockFeedSwitch = "lock_feed_switch";

    /**
     * 应用内部控制的锁屏主开关总开关
     */
    public static final String lockMainSwitchFromLocal = "lock_main_switch_from_local";

    /**
     * 应用内部控制的天气开关
     */
    public static final String lockWeatherSwitchFromLocal = "lock_weather_switch_from_local";

    /**
     * vivo锁屏权限
     */
    public static final String vivoLockPermission = "vivo_lock_permission";

    /**
     * The feed address sits under the base address and carries its identifiers as a path segment
     * and an scid query parameter.
     */
    public static final String baiduCpuBaseUrl = "https://cpu.baidu.com/";
    public static final String baiduCpuFeedUrl = "https://cpu.baidu.com/1022/YOUR_APP_ID?scid=YOUR_SCID";

    /**
     * 锁屏背景url
     */
    public static final String lockBackgroundUrl = "lock_background_url";

}
