/*
 * Reads the decor view's visible display frame; comparing heights across calls reveals the
 * keyboard's height. The listener type only defines the callback's shape.
 */
package unnamed;

import android.graphics.Rect;
import android.view.Window;

/**
 * Soft-keyboard helpers: the window's visible height shrinks while the keyboard is up.
 */
public final class KeyboardHelper {
    public interface OnHeightChangedListener {
        void onHeightChanged(int visibleHeight);
    }

    public static int getVisibleHeight(Window window) {
        Rect frame = new Rect();
        window.getDecorView().getWindowVisibleDisplayFrame(frame);
        return frame.height();
    }
}
