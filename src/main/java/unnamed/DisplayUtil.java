/*
 * Adds only a shared INSTANCE; all behaviour comes from ScreenUtil.
 */
package unnamed;

/**
 * ScreenUtil under the name the detail pages use (also as DisplayUtil.INSTANCE).
 */
public class DisplayUtil extends ScreenUtil {
    public static final DisplayUtil INSTANCE = new DisplayUtil();
}
