/*
 * Reads the context's display metrics on each call, so results follow the current configuration.
 */
package unnamed;

import android.content.Context;

/**
 * dp 与像素的换算、屏幕宽度。
 */
public class DensityUtil {

    public static int dip2px(Context context, float dp) {
        // Adding 0.5 before the int cast rounds positive values to nearest: 10 dp at density 2.75
        // gives 27.5 + 0.5, so 28 px.
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    public static int dp2px(Context context, float dp) {
        return dip2px(context, dp);
    }

    public static int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    /** The charging ring's side: half the screen width. */
    public static int getBatterySize(Context context) {
        return getScreenWidth(context) / 2;
    }
}
