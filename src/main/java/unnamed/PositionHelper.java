/*
 * Holds no state; each subclass decides how the size, the view and the gravity with its x and y
 * offsets are applied when show runs.
 */
package unnamed;

import android.view.View;

/**
 * A floating view's window: its size, view and gravity, shown and taken down by the subclass.
 */
public abstract class PositionHelper {
    public abstract void setSize(int width, int height);

    public abstract void setView(View view);

    public abstract void setGravity(int gravity, int xOffset, int yOffset);

    public abstract void show();

    public abstract void cancel();
}
