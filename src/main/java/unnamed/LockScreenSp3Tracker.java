/*
 * Reports entry to and exit from the sp3 lock page to both trackers, with the page name and id
 * written as literals in each method.
 */
package unnamed;

import com.pelvivel.niuburied.BuridedViewPage;

import kotlin.jvm.JvmStatic;

/**
 * Start and end must be called in pairs, with the same page names in both trackers. End passes an
 * empty third argument.
 */
public final class LockScreenSp3Tracker {
    public static final LockScreenSp3Tracker INSTANCE = new LockScreenSp3Tracker();

    @JvmStatic
    public static final void trackLockScreenStart() {
        // These literals are repeated in trackLockScreenEnd; change both together.
        BuridedViewPage.onPageStart("锁屏SP_3");
        StatisticsLogger.viewPageStart("lockscreen_2");
    }

    @JvmStatic
    public static final void trackLockScreenEnd() {
        BuridedViewPage.onPageEnd("锁屏SP_3", "lockscreen_2", "");
        StatisticsLogger.viewPageEnd("lockscreen_2");
    }
}
