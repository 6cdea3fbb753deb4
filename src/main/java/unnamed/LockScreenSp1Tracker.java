/*
 * Records when the sp1 lock page is entered and left, sending each event to BuridedViewPage under
 * PAGE_KEY and to StatisticsLogger under PAGE_NAME; start and end must bracket each visit.
 */
package unnamed;

import com.pelvivel.niuburied.BuridedViewPage;

import kotlin.jvm.JvmStatic;

/**
 * 锁屏页面埋点工具类.
 */
public final class LockScreenSp1Tracker {

    public static final String PAGE_KEY = "锁屏SP_1";
    public static final String PAGE_NAME = "lock_screen";
    public static final LockScreenSp1Tracker INSTANCE = new LockScreenSp1Tracker();

    /**
     * 锁屏页-进入.
     */
    @JvmStatic
    public static final void trackLockScreenStart() {
        // Start and end calls must use the same PAGE_KEY, or the page session is not paired.
        BuridedViewPage.onPageStart(PAGE_KEY);

        // StatisticsLogger is keyed by PAGE_NAME, which viewPageEnd must repeat.
        StatisticsLogger.viewPageStart(PAGE_NAME);
    }

    /**
     * 锁屏页-退出.
     */
    @JvmStatic
    public static final void trackLockScreenEnd() {
        // The end call passes both the key and the name. The third argument is always empty.
        BuridedViewPage.onPageEnd(PAGE_KEY, PAGE_NAME, "");

        StatisticsLogger.viewPageEnd(PAGE_NAME);
    }

}
