/*
 * Records home-page clicks by sending each click to two reporters, BuriedPointClick and
 * StatisticsLogger, both with event name "click" and page id "pagemain". trackClick takes the page
 * title and uses the event name as element content, while trackExitDialogClick sends fixed strings
 * for the exit dialog.
 */
package unnamed;

import com.pelvivel.niuburied.BuriedPointClick;

import kotlin.jvm.JvmStatic;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

/**
 * 首页埋点
 */
public final class PageClickTracker {

    /**
     * Both methods are static, so calls do not need this instance; the private constructor keeps
     * it the only one.
     */
    public static final PageClickTracker INSTANCE = new PageClickTracker();

    private PageClickTracker() {
    }

    @JvmStatic
    public static final void trackClick(@NotNull String pageTitle, @NotNull String eventName) {
        // A null argument makes these checks throw, so neither reporter receives anything.
        Intrinsics.checkParameterIsNotNull(pageTitle, "pageTitle");
        Intrinsics.checkParameterIsNotNull(eventName, "eventName");
        BuriedPointClick.click("click", eventName, "pagemain");
        // The element type is always the value of ClickType.CLICKABLE.
        StatisticsLogger.reportClick(
                new EventParamsBuilder()
                        .setEventName("click")
                        .setPageTitle(pageTitle)
                        .setElementContent(eventName)
                        .setPageId("pagemain")
                        .setElementType(ClickType.CLICKABLE.getValue())

        );
    }

    @JvmStatic
    public static final void trackExitDialogClick() {
        BuriedPointClick.click("click", "再看看点击", "pagemain");
        StatisticsLogger.reportClick(
                new EventParamsBuilder()
                        .setEventName("click")
                        .setPageTitle("退出弹窗")
                        .setElementContent("再看看点击")
                        .setPageId("pagemain")
                        .setElementType(ClickType.CLICKABLE.getValue())
        );
    }
}
