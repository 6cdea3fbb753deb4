/*
 * Callback that receives the settled page's position and view from SwipePagerLayoutManager.
 */
package unnamed;

import android.view.View;

/**
 * SwipePagerLayoutManager's page callback: the page settled on and its view.
 */
public interface OnSwipePageChangeListener {
    void onPageSelected(int position, View view);
}
