/*
 * Rejects clicks that come too soon after the last accepted one, using a static timestamp that
 * both overloads share.
 */
package unnamed;

/**
 * 判断快速点击 800毫秒内不允许重复点击
 */
public class FastClickGuard {

    public static long lastClickTime;

    public static boolean isFastClick() {
        long time = System.currentTimeMillis();
        long elapsed = time - lastClickTime;
        // Example: a click at 1500 ms after one accepted at 1000 (gap 500) is rejected and keeps
        // the timestamp, so a click at 1900 passes. A zero or negative gap also passes.
        if (0 < elapsed && elapsed < 800) {
            Logger.info("DCU", "!--->--Fast Double Click...");
            return true;
        }
        lastClickTime = time;
        return false;
    }

    /** Same guard with a window of ms milliseconds. */
    public static boolean isFastClick(long ms) {
        long time = System.currentTimeMillis();
        if (0 < time - lastClickTime && time - lastClickTime < ms) {
            return true;
        }
        lastClickTime = time;
        return false;
    }
}
