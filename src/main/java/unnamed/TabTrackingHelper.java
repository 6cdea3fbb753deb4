/*
 * Reports bottom-tab clicks and sticker-channel switches. Each track method supplies its own page
 * id and element content, and trackTabClick adds a fixed event name, page title and element type
 * before passing the builder to StatisticsLogger.
 */
package unnamed;

/**
 * 底部Tab点击 埋点上报
 *
 */
public class TabTrackingHelper {

    // 拍同款Tab点击
    public static void trackPaitongkuanTab() {
        trackTabClick("tab_paitongkuan", "\u5e95\u90e8Tab\u62cd\u540c\u6b3e");
    }

    // 拍照Tab点击
    public static void trackPaizhaoTab() {
        trackTabClick("tab_paizhao", "\u5e95\u90e8Tab\u62cd\u7167");
    }


    // 壁纸Tab点击
    public static void trackBizhiTab() {
        trackTabClick("tab_bizhi", "\u5e95\u90e8Tab\u58c1\u7eb8");
    }

    // 切换贴纸频道
    public static void trackTiezhiChannel(String channel) {
        // The page id carries the channel, so a channel "hot" reports as "tiezhipindao_hot".
        trackTabClick("tiezhipindao_" + channel, "\u8d34\u7eb8\u5207\u6362\u9891\u9053");
    }

    public static void trackTabClick(String pageId, String elementContent) {
        EventParamsBuilder builder = new EventParamsBuilder();
        builder.setPageId(pageId);
        builder.setElementContent(elementContent);
        builder.setEventName("click");
        builder.setPageTitle("\u62cd\u540c\u6b3e");
        builder.setElementType("1");

        StatisticsLogger.reportClick(builder);
    }
}
