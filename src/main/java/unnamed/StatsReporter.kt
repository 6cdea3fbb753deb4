/*
 * Keeps analytics label and key templates in mutable singleton objects and forwards page-show,
 * page-leave and click reports to StatisticsLogger. Click reports go through reportClick, which
 * builds the parameters with a fixed event name and element type. reportClickForPage first fills a
 * page-id template through format. Because the templates are vars, reassigning one changes it for
 * every later caller.
 */
package unnamed

object StatsReporter {

    object PermissionTexts {
        var wallpaperLabel = "壁纸"
        var wallpaperDetailLabel = "壁纸详情"
        /**
         * A getter rather than a stored copy, so it follows any later reassignment of
         * wallpaperDetailLabel.
         */
        val wallpaperDetail get() = wallpaperDetailLabel
        var permissionDialogLabel = "相册权限获取弹窗"
    }

    /**
     * Templates with %d are filled with an Int and those with %s with a String, through the
     * matching format overload.
     */
    object WallpaperKeys {
        var wallpaperPageFormat = "wallpaper_page_%d"
        var wallpaperPageKey = "wallpaper_page"
        var wallpaperListPage = "wallpaper_list"
        var wallpaperListKey = "wallpaper_list_%s"
        var detailPage = "bizhixiangqing"
        var livePage = "dongtaibizhi"
        var bizhiKey = "bizhi_%s"
        var detailShareKey = "bizhixiangqing_fenxiang_%s"
        var detailSaveKey = "bizhixiangqing_baocun_%s"
        var detailSettingsKey = "bizhixiangqing_shezhi_%s"
        var detailDownloadKey = "bizhixiangqing_xiazai_%s"
        var detailUnlockKey = "bizhixiangqing_jiesuo_%s"
        var liveShareKey = "dongtaibizhi_fenxiang_%s"
        var liveSaveKey = "dongtaibizhi_baocun_%s"
        var liveSettingsKey = "dongtaibizhi_shezhi_%s"
        var liveDownloadKey = "dongtaibizhi_xiazai_%s"
        var liveUnlockKey = "dongtaibizhi_jiesuo_%s"
    }

    object ClickEventNames {
        var wallpaperTypeClick = "壁纸类型点击"
        var clickWallpaper = "点击壁纸"
        var likeClick = "点赞点击"
        var wallpaperShareClick = "壁纸分享"
        var wallpaperSaveClick = "壁纸保存"
        var setWallpaperClick = "设置壁纸点击"
        var downloadClick = "下载点击"
        var wallpaperUnlockClick = "壁纸激励视频解锁"
        var shareClick = "分享点击"
        var dynamicSaveClick = "动态壁纸保存"
        var dynamicSetClick = "动态壁纸设置"
        var dynamicDownloadClick = "动态壁纸下载"
        var dynamicUnlockClick = "动态壁纸激励视频解锁"
        var wallpaperEvent = "壁纸"
        var wallpaperDetailEvent = "壁纸详情"
        var dynamicWallpaperEvent = "动态壁纸"
        var wechatShareClick = "微信分享点击"
        var momentsShareClick = "朋友圈分享点击"
        var downloadShareClick = "下载分享点击"
        var instantOpenClick = "立即开启点击"
        var discardClick = "放弃使用点击"
    }

    fun reportPageShow(pageId: String) {
        StatisticsLogger.viewPageStart(pageId)
    }

    fun reportPageLeave(pageId: String) {
        StatisticsLogger.viewPageEnd(pageId)
    }

    /**
     * With %s, a null id renders as "null". For example, format("bizhi_%s", "7") gives "bizhi_7".
     */
    fun format(temp: String, id: String?): String {
        return String.format(temp, id)
    }

    /**
     * For example, format("wallpaper_page_%d", 3) gives "wallpaper_page_3".
     */
    fun format(temp: String, id: Int?): String {
        return String.format(temp, id)
    }

    /**
     * eventType becomes the page id and eventKey the element content; the event name is always
     * "click" and the element type "1".
     */
    fun reportClick(title: String, eventType: String?, eventKey: String?) {
        val params =
            EventParamsBuilder().setEventName("click").setPageId(eventType).setPageTitle(title)
                .setElementContent(eventKey).setElementType("1")
        StatisticsLogger.reportClick(params)
    }

    /**
     * pageId is a template that id fills. For example, reportClickForPage(t, "bizhi_%s", "5", k)
     * reports the page id "bizhi_5".
     */
    fun reportClickForPage(title: String, pageId: String, id: String?, eventKey: String?) {
        reportClick(title, format(pageId, id), eventKey)
    }
}
