/*
 * Small view helpers: inflating a layout with no parent, a lazily cached display size shared by
 * the width and height getters, and a visibility check.
 */
package unnamed;

import android.content.Context;
import android.graphics.Point;
import android.graphics.Rect;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;

public class ScreenUtil {
    public static Point screenSize;

    public static View inflateLayout(Context context, int layoutId) {
        return ((LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(layoutId, null);
    }

    public static int getScreenWidth(Context context) {
        // Whichever getter runs first fills screenSize. Later calls, from either getter and with
        // any Context, return that first measurement.
        if (screenSize == null) {
            screenSize = new Point();
            ((WindowManager) context.getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay().getSize(screenSize);
        }
        return screenSize.x;
    }

    public static int getScreenHeight(Context context) {
        if (screenSize == null) {
            screenSize = new Point();
            ((WindowManager) context.getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay().getSize(screenSize);
        }
        return screenSize.y;
    }

    public static boolean isVisibleOnScreen(View view) {
        // True when any part of the view is visible on screen; the rectangle itself is thrown
        // away.
        return view.getGlobalVisibleRect(new Rect());
    }
}
