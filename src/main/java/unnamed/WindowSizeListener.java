/*
 * On every global layout, compares the window's visible height from KeyboardHelper with the last
 * value kept in sizes[0], an array the caller shares.
 */
package unnamed;

import android.view.ViewTreeObserver;
import android.view.Window;

/**
 * Notifies the listener when the window's visible height changes.
 */
public final class WindowSizeListener implements ViewTreeObserver.OnGlobalLayoutListener {

    public final android.view.Window window;

    public final int[] sizes;

    public final KeyboardHelper.OnHeightChangedListener listener;

    public WindowSizeListener(Window window, int[] sizes, KeyboardHelper.OnHeightChangedListener listener) {
        this.window = window;
        this.sizes = sizes;
        this.listener = listener;
    }

    /**
     * <pre>{@link ViewTreeObserver.OnGlobalLayoutListener#onGlobalLayout()}</pre>
     */
    @Override
    public void onGlobalLayout() {
        // 获取当前窗口可视区域大小
        int visibleDisplayHeight = KeyboardHelper.getVisibleHeight(window);
        // Example: with sizes[0] at 2000, a keyboard shrinking the view to 1200 sends 1200 to the
        // listener and stores it, so the next layout at 1200 stays silent.
        if (sizes[0] != visibleDisplayHeight) {
            listener.onHeightChanged(visibleDisplayHeight);
            sizes[0] = visibleDisplayHeight;
        }
    }
}
