/*
 * Constant strings for analytics tracking, grouped by topic into nested interfaces whose fields
 * are implicitly public static final. The outer class also holds two mutable static strings. Some
 * groups use Chinese display text as values and others use lowercase identifiers, so each value
 * must match exactly what the receiving side expects.
 */
package unnamed;

/**
 * 打点相关常量
 */
public class TrackingKeys {

    /**
     * Public, mutable static state that starts empty, and any code may overwrite it.
     */
    public static String pendingTitle = "";
    public static String pendingSubtitle = "";

    /**
     * 权限
     */
    public interface PermissionKeys {
        /**
         * Values are short English identifiers, unlike the Chinese labels in most other groups.
         */
        String phone = "phone";// 电话
        String storage = "storage";// 存储
        String location = "location";// 定位
        String wallpaper = "wallpaper";// 壁纸
    }

    /**
     * 页面名称
     */
    public interface SettingPageTitles {
        /**
         * Values are the Chinese page titles themselves, so editing a title here changes the
         * recorded value.
         */
        String settingsPage = "设置页";// 设置页
        String lockScreenPermissionGuidePage = "锁屏权限引导页";
        String setWallpaperPage = "设置壁纸";
        String cleanAdVersionScene = "应用外场景-清理广告版";
    }

    /**
     * 首页卡片
     */
    public interface HomeCardNames {
        /**
         * Values are the Chinese card labels themselves.
         */
        String yellowCalendarCard = "黄历卡片";// 黄历卡片
        String homeYellowCalendarCard = "首页黄历卡片";// 首页黄历卡片
        String broadcastStation = "广播站";// 广播站
        String weatherVideoPreview = "天气预报视频";// 天气预报视频
        /**
         * The value ends with an underscore, unlike the other card names.
         */
        String eightGridCard = "八小格_";// 八小格
        String homeBottomOperationSlot = "首页贴底运营位";// 首页贴底运营位
        String realtimeWeatherClick = "实时天气点击";// 实时天气点击
        String realtimeWeatherVoiceBroadcast = "实时天气语音播报";// 实时天气语音播报
        String realtimeWeatherMinuteRain = "实时天气分钟级降雨";// 实时天气分钟级降雨
        String morningWeatherClick = "早间天气点击";// 早间天气点击
        String morningWeatherVoiceBroadcast = "早间天气语音播报";// 早间天气语音播报
        String eveningWeatherClick = "晚间天气点击";// 晚间天气点击
        String eveningWeatherVoiceBroadcast = "晚间天气语音播报";// 晚间天气语音播报
        String todayOldAlmanacClick = "今日老黄历点击";// 今日老黄历点击
        String weatherVideoClick = "天气视频点击";// 天气视频点击
        String immediateCleanClick = "立即清理点击";// 立即清理点击
        String plainTextNews = "纯文字资讯";// 纯文字资讯
        String graphicNews = "图文资讯";// 图文资讯
        String bigImageNews = "大图资讯";// 大图资讯
    }

    /**
     * 设置相关事件
     */
    public interface SettingEvents {
        /**
         * "add" is English, while the rest of this group is Chinese text.
         */
        String add = "add";// add
        String lockSettingsOn = "锁屏设置_设置开";// 锁屏设置_设置开
        String lockSettingsOff = "锁屏设置_设置关";// 锁屏设置_设置关
        String settingSuccess = "设置成功";// 设置成功
        String back = "返回";// 返回
    }

    /**
     * 点击事件
     */
    public interface ClickEvents {
        /**
         * Same value as ClickTrackEvents.click.
         */
        String clickEvent = "click";// 点击事件
    }

    /**
     * 跟踪事件
     */
    public interface ClickTrackEvents {
        /**
         * Lowercase snake_case event names, several of them pinyin-based.
         */
        String weatherClick = "weather_click";// 天气点击
        String calendarClick = "calendar_click";// 日历点击
        String operationClick = "operation_click";// 运营位点击
        String operationShow = "operation_show";// 运营位展示
        String yingyongwaiClick = "yingyongwai_click";// 应用外点击
        String yingyongneiClick = "yingyongnei_click";// 应用内点击
        String click = "click";// 点击
    }

    /**
     * 首页相关
     */
    public interface HomeEvents {
        String home24Hour = "home_24_hour";// 首页24小时
    }

    /**
     * 页面key
     */
    public interface PageKeys {
        /**
         * pageSet and setPageLegacy share "set", so events from either cannot be told apart by
         * this key.
         */
        String pageSet = "set";
        String pageFeedback = "feedback";
        /**
         * The value includes a trailing space, which any comparison must match.
         */
        String pageSmallVideo = "small_video ";
        /**
         * Mixes an ASCII prefix with Chinese text.
         */
        String pageNewsList = "news_list_好兔";
        String pageColdKp = "coldkp";
        String pageHotKp = "hotkp";
        String coldStartupPage = "cold_startupPage";
        String homePage = "home_page";
        String pageMain = "pagemain";
        String oldCalendarPage = "oldcalendar";
        String calendarPage = "calendar";
        String weatherPage = "weather";
        String minePage = "mine";
        /**
         * Same value as pageSet.
         */
        String setPageLegacy = "set";
        String setSpqxyd = "set_spqxyd";
        String shishitianqiXia = "shishitianqi_xia";
        String zaojiantianqiXia = "zaojiantianqi_xia";
        String mingritianqiXia = "mingritianqi_xia";
        String huangliXia = "huangli_xia";
        String tianqishipinXia = "tianqishipin_xia";
        String tianqishipinShang = "tianqishipin_shang";
        String xuanfuchuangYindao1 = "xuanfuchuang_yindao1";
        String lockScreenPage = "lock_screen";
        String lockScreen1 = "lockscreen_1";
        String lockScreen2 = "lockscreen_2";
        String setWallpaperPageAlt = "set_wallpaper";
        String outscreenKcpb = "outscreen_kcpb";
        String desktopCp = "desktop_cp";
        String qingliXiaAd = "qingli_xia_ad";
        String zixunChunwenzi = "zixun_chunwenzi";
        String zixunZuotuyouwen = "zixun_zuotuyouwen";
        String zixunDatu = "zixun_datu";
    }
}
