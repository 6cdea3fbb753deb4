/*
 * Routes clicks on a wallpaper detail item's views to the adapter's OnItemViewClickListener. Like,
 * unlock, download, apply, share and save are each mapped from one or two view ids. After the
 * FastClickGuard check, the view id picks the callback. The listener is read from the adapter on
 * every click rather than stored, so a listener set after this object was built is still used, and
 * a null listener makes the click do nothing.
 */
package unnamed;

import android.view.View;

import com.pelvivel.beauty.wallpaper.R;
import com.pelvivel.beauty.wallpaper.adapter.MultiDetailAdapter;

public final class DetailClickListener implements View.OnClickListener {
    public DetailClickListener(MultiDetailAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public final void onClick(View it) {
        // When FastClickGuard.isFastClick(400L) is true, the click returns here and no action runs.
        if (FastClickGuard.isFastClick(400L)) return;
        // An id that matches none of the branches below falls through with no callback.
        int id = it.getId();
        MultiDetailAdapter.OnItemViewClickListener onItemViewClickListener;
        // likeIv and likeTv both trigger like(). The pairs downIv/downTv,
        // iv_wallpaper/tv_wallpaper and iv_share/tv_share follow the same icon-and-text pattern.
        if (id == R.id.likeIv) {
            onItemViewClickListener = adapter.getOnItemViewClickListener();
            if (onItemViewClickListener != null) {
                onItemViewClickListener.like();
            }
        } else if (id ==R.id.likeTv) {
            onItemViewClickListener = adapter.getOnItemViewClickListener();
            if (onItemViewClickListener != null) {
                onItemViewClickListener.like();
            }

        } else if (id == R.id.unLockBtn) {
            onItemViewClickListener = adapter.getOnItemViewClickListener();
            if (onItemViewClickListener != null) {
                onItemViewClickListener.unlock();
            }

        } else if (id ==  R.id.downIv) {
            onItemViewClickListener = adapter.getOnItemViewClickListener();
            if (onItemViewClickListener != null) {
                onItemViewClickListener.download();
            }

        } else if (id ==  R.id.downTv) {
            onItemViewClickListener = adapter.getOnItemViewClickListener();
            if (onItemViewClickListener != null) {
                onItemViewClickListener.download();
            }

        } else if (id ==  R.id.iv_wallpaper) {
            onItemViewClickListener = adapter.getOnItemViewClickListener();
            if (onItemViewClickListener != null) {
                // applyWallpaper and share receive the adapter's isResourceReady flag as it stands
                // at click time; like, unlock, download and save take no argument.
                onItemViewClickListener.applyWallpaper(adapter.isResourceReady);
            }
        } else if (id ==  R.id.tv_wallpaper) {
            onItemViewClickListener = adapter.getOnItemViewClickListener();
            if (onItemViewClickListener != null) {
                onItemViewClickListener.applyWallpaper(adapter.isResourceReady);
            }
        } else if (id == R.id.iv_share) {
            onItemViewClickListener = adapter.getOnItemViewClickListener();
            if (onItemViewClickListener != null) {
                onItemViewClickListener.share(adapter.isResourceReady);
            }
        } else if (id ==  R.id.tv_share) {
            onItemViewClickListener = adapter.getOnItemViewClickListener();
            if (onItemViewClickListener != null) {
                onItemViewClickListener.share(adapter.isResourceReady);
            }
        } else if (id ==  R.id.saveBtn) {
            onItemViewClickListener = adapter.getOnItemViewClickListener();
            if (onItemViewClickListener != null) {
                onItemViewClickListener.save();
            }

        }
    }

    /**
     * Shared adapter whose listener and isResourceReady flag are read on each click. It must be
     * non-null, since onClick dereferences it after the guard.
     */
    public final MultiDetailAdapter adapter;

}
