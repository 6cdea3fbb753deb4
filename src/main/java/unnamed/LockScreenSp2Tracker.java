/*
 * Reports entry to and exit from the sp2 lock page to BuridedViewPage and StatisticsLogger through
 * static calls; onPageStart and onPageEnd must be called in pairs.
 */
package unnamed;

import com.pelvivel.niuburied.BuridedViewPage;

import kotlin.jvm.JvmStatic;

public final class LockScreenSp2Tracker {
    public static final String pageId = "lockscreen_1";
    public static final String pageName = "锁屏SP_2";
    public static final LockScreenSp2Tracker INSTANCE = new LockScreenSp2Tracker();

    /**
     * BuridedViewPage is keyed by pageName and StatisticsLogger by pageId; onPageEnd must pass the
     * same keys to close the page.
     */
    @JvmStatic
    public static final void onPageStart() {
        BuridedViewPage.onPageStart(pageName);
        StatisticsLogger.viewPageStart(pageId);
    }

    @JvmStatic
    public static final void onPageEnd() {
        // The end call takes the name, then the id, then an empty string, the same order
        // PageStatistics.onPageEnd uses.
        BuridedViewPage.onPageEnd(pageName, pageId, "");
        StatisticsLogger.viewPageEnd(pageId);
    }
}
