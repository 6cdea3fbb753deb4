/*
 * Rounds a float to the nearest int, with halves going upward: 2.5 gives 3, and -2.5 gives -2.
 */
package unnamed;

public final class NumberUtils {
    private NumberUtils() {
    }

    /** 四舍五入取整 */
    public static int round(float value) {
        return Math.round(value);
    }
}
