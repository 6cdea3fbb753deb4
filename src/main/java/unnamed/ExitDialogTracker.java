/*
 * Reports clicks on the exit dialog's two buttons. Each click is sent both through
 * BuriedPointClick and through StatisticsLogger with the same event name, content and page id.
 */
package unnamed;

import com.pelvivel.niuburied.BuriedPointClick;

import kotlin.jvm.JvmStatic;

/**
 * 退出弹窗埋点工具类
 */
public final class ExitDialogTracker {

    /**
     * Singleton instance. The tracking methods are static and do not need it.
     */
    public static final ExitDialogTracker INSTANCE = new ExitDialogTracker();

    /**
     * 点击"再看看".
     */
    @JvmStatic
    public static final void trackStayClick() {
        BuriedPointClick.click("click", "再看看点击", "pagemain");

        // The second report also carries the dialog's page title and the clickable element type.
        StatisticsLogger.reportClick(
                new EventParamsBuilder()
                        .setEventName("click")
                        .setPageTitle("退出弹窗")
                        .setElementContent("再看看点击")
                        .setPageId("pagemain")
                        .setElementType(ClickType.CLICKABLE.getValue())
        );
    }

    /**
     * 点击"退出".
     */
    @JvmStatic
    public static final void trackExitClick() {
        BuriedPointClick.click("click", "退出点击", "pagemain");

        StatisticsLogger.reportClick(
                new EventParamsBuilder()
                        .setEventName("click")
                        .setPageTitle("退出弹窗")
                        .setElementContent("退出点击")
                        .setPageId("pagemain")
                        .setElementType(ClickType.CLICKABLE.getValue())
        );
    }

}
