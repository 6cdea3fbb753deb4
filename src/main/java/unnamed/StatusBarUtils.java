/*
 * Every entry point ends in setTransparent, which edits the window flags and the decor visibility
 * bits. The padding, color and light-mode helpers adjust on top of that. New bits are ORed into
 * the current visibility, so flags set earlier stay set.
 */
package unnamed;

import android.app.Activity;
import android.graphics.Color;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

/**
 * 状态栏：透明并让内容延伸到状态栏下、颜色、浅色模式（深色图标）。
 */
public class StatusBarUtils {

    /** 状态栏透明，内容铺到状态栏下；paddingView 不为空时为它加上状态栏高度的上边距 */
    public static void setTranslucentStatus(Activity activity, View paddingView) {
        setTransparent(activity);
        if (paddingView != null) {
            // Adds to the current top padding, so calling this twice on the same view pads it
            // twice.
            paddingView.setPadding(paddingView.getPaddingLeft(), paddingView.getPaddingTop() + getStatusBarHeight(activity),
                    paddingView.getPaddingRight(), paddingView.getPaddingBottom());
        }
    }

    public static void setTransparent(Activity activity) {
        Window window = activity.getWindow();
        // With the translucent flag set, the system draws its own tint over the bar and hides the
        // color set below.
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        // Without this flag the window does not draw the bar background, and setStatusBarColor has
        // no effect.
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        View decor = window.getDecorView();
        // LAYOUT_FULLSCREEN puts content under the bar, and LAYOUT_STABLE keeps the insets the
        // same when bars hide.
        decor.setSystemUiVisibility(decor.getSystemUiVisibility()
                | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        window.setStatusBarColor(Color.TRANSPARENT);
    }

    public static void makeTranslucent(Activity activity) {
        setTransparent(activity);
    }

    public static void setup(Activity activity) {
        setTransparent(activity);
    }

    public static void applyStatusBar(Activity activity) {
        setTransparent(activity);
    }

    public static void setStatusBarColor(Activity activity, int color) {
        activity.getWindow().setStatusBarColor(color);
    }

    /** 浅色背景用深色图标 */
    public static void setLightMode(Activity activity) {
        View decor = activity.getWindow().getDecorView();
        decor.setSystemUiVisibility(decor.getSystemUiVisibility() | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
    }

    private static int getStatusBarHeight(Activity activity) {
        // Looks up the framework dimension by name; when it is absent the id is 0 and the height
        // is 0.
        int id = activity.getResources().getIdentifier("status_bar_height", "dimen", "android");
        return id > 0 ? activity.getResources().getDimensionPixelSize(id) : 0;
    }
}
