/*
 * Watches child attach and detach events on a RecyclerView and relays them to the
 * ViewPagerLayoutManager's mOnViewPagerListener. Attach reports init completion, and detach
 * reports a page release whose flag depends on the manager's mDrift field.
 */
package unnamed;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.pelvivel.beauty.wallpaper.widgets.refresh.ViewPagerLayoutManager;

public class ViewPagerAttachListener implements RecyclerView.OnChildAttachStateChangeListener {
    public final ViewPagerLayoutManager layoutManager;

    public ViewPagerAttachListener(ViewPagerLayoutManager layoutManager) {
        this.layoutManager = layoutManager;
    }

    @Override
    public void onChildViewAttachedToWindow(View view) {
        // Fires whenever the child count is exactly 1 right after an attach, so it can fire again
        // if the count drops back to one.
        if (layoutManager.mOnViewPagerListener != null && layoutManager.getChildCount() == 1) {
            // 初始化完成时 且 只有一个子View时，说明视图刚准备好
            layoutManager.mOnViewPagerListener.onInitComplete();
        }
    }

    @Override
    public void onChildViewDetachedFromWindow(View view) {
        // A drift of 0 counts as non-negative and reports true, together with the detached view's
        // adapter position.
        if (layoutManager.mDrift >= 0) {
            if (layoutManager.mOnViewPagerListener != null) {
                layoutManager.mOnViewPagerListener.onPageRelease(true, layoutManager.getPosition(view));
            }
        } else {
            if (layoutManager.mOnViewPagerListener != null) {
                layoutManager.mOnViewPagerListener.onPageRelease(false, layoutManager.getPosition(view));
            }
        }
    }
}
