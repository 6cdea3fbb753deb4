/*
 * Holds fixed values: a notification id, start and stop action codes, two extra keys and a package
 * name.
 */
package unnamed;

public class WallpaperConstants {
    public static final int NOTIFICATION_ID = 273;

    public static final int ACTION_START_WALLPAPER = 257;
    public static final int ACTION_STOP_WALLPAPER = 258;
    public static final String ACTION_KEY = "action";
    public static final String EXTRA_IS_SILENCE = "is_silence";
    public static final String PACKAGE_NAME = "com.pelvivel.beauty.wallpaper.dynamic";
}
