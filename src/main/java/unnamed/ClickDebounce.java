/*
 * Process-wide click debounce. A click less than 500 ms after the last accepted click counts as
 * fast, and only accepted clicks update the timestamp. For example, a last click at 1000 and a new
 * one at 1300 gives a gap of 300, which counts as fast.
 */
package unnamed;

/**
 * 按钮重复点击
 */
public class ClickDebounce {
    public static long lastClickTime = 0;

    public static boolean isFastClick() {
        boolean isFast = false;
        long currentClickTime = System.currentTimeMillis();
        long differencesTime = currentClickTime - lastClickTime;
        if (0 < differencesTime && differencesTime < 500) {
            isFast = true;
        } else {
            lastClickTime = currentClickTime;
        }
        return isFast;
    }
}
