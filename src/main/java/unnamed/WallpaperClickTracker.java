/*
 * Records wallpaper-page and bottom-tab clicks. Each click goes both to BuriedPointClick and, as
 * an event named click built with EventParamsBuilder, to StatisticsLogger.
 */
package unnamed;

import com.pelvivel.niuburied.BuriedPointClick;

import kotlin.jvm.JvmStatic;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

public final class WallpaperClickTracker {
    public static final WallpaperClickTracker INSTANCE = new WallpaperClickTracker();

    @JvmStatic
    public static final void trackSetWallpaperSuccess() {
        // Both sinks receive the same element label and page id set_wallpaper; trackBackClick
        // differs only in the label.
        BuriedPointClick.click("设置成功", "set_wallpaper");
        StatisticsLogger.reportClick(new EventParamsBuilder().setEventName("click").setPageTitle("设置壁纸").setElementContent("设置成功").setPageId("set_wallpaper").setElementType(ClickType.CLICKABLE.getValue()));
    }

    @JvmStatic
    public static final void trackBackClick() {
        BuriedPointClick.click("返回", "set_wallpaper");
        StatisticsLogger.reportClick(new EventParamsBuilder().setEventName("click").setPageTitle("设置壁纸").setElementContent("返回").setPageId("set_wallpaper").setElementType(ClickType.CLICKABLE.getValue()));
    }

    @JvmStatic
    public static final void trackBottomTabClick(@NotNull String eventName) {
        Intrinsics.checkNotNullParameter(eventName, "eventName");
        // The tab's eventName goes in as the element in this three-argument call but as the page
        // title in the logged event, with both under page id pagemain.
        BuriedPointClick.click("click", eventName, "pagemain");
        StatisticsLogger.reportClick(new EventParamsBuilder().setEventName("click").setPageTitle(eventName).setElementContent("底部tab点击").setPageId("pagemain").setElementType(ClickType.CLICKABLE.getValue()));
    }
}
