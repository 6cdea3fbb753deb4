/*
 * Generic form of the lock-page trackers: callers pass a page's name and id, and start and end
 * must be called with the same pair.
 */
package unnamed;

import com.pelvivel.niuburied.BuridedViewPage;

/**
 * A page's start and end, sent to both trackers (by id to StatisticsLogger, by name to BuridedViewPage).
 */
public final class PageStatistics {

    public static void onPageStart(String pageName, String pageId) {
        BuridedViewPage.onPageStart(pageName);
        StatisticsLogger.viewPageStart(pageId);
    }

    public static void onPageEnd(String pageName, String pageId) {
        BuridedViewPage.onPageEnd(pageName, pageId, "");
        StatisticsLogger.viewPageEnd(pageId);
    }
}
