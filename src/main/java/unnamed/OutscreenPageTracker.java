/*
 * Reports this page's start and end to StatisticsLogger by PAGE_ID and to BuridedViewPage by
 * PAGE_NAME; each reportPageStart is meant to be paired with a later reportPageEnd.
 */
package unnamed;

import com.pelvivel.niuburied.BuridedViewPage;

import kotlin.jvm.JvmStatic;

/**
 * 屏保和充电上报相关
 */
public final class OutscreenPageTracker {

    //**********页面信息**********
    public final static String PAGE_ID = "outscreen_kcpb";
    public final static String PAGE_NAME = "快速充电屏保";
    public static final OutscreenPageTracker INSTANCE;

    @JvmStatic
    public final static void reportPageEnd() {
        StatisticsLogger.viewPageEnd(PAGE_ID);
        // onPageEnd takes both name and id plus an empty third argument, while onPageStart gets
        // only the name.
        BuridedViewPage.onPageEnd(PAGE_NAME, PAGE_ID, "");
    }

    @JvmStatic
    public final static void reportPageStart() {
        StatisticsLogger.viewPageStart(PAGE_ID);
        BuridedViewPage.onPageStart(PAGE_NAME);
    }

    static {
        INSTANCE = new OutscreenPageTracker();
    }
}
