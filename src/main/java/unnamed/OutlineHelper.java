/*
 * Supplies a ViewOutlineProvider that outlines a view as a rectangle with 6dp rounded corners.
 */
package unnamed;

import android.graphics.Outline;
import android.view.View;
import android.view.ViewOutlineProvider;

/**
 * 圆角裁剪（6dp）。
 */
public final class OutlineHelper {
    public static final OutlineHelper instance = new OutlineHelper();

    public ViewOutlineProvider provider() {
        return new ViewOutlineProvider() {
            @Override
            public void getOutline(View view, Outline outline) {
                // The radius is converted to pixels (at density 3, 6dp gives 18px), and the size
                // is read each time the outline is requested.
                outline.setRoundRect(0, 0, view.getWidth(), view.getHeight(), 6 * view.getResources().getDisplayMetrics().density);
            }
        };
    }
}
