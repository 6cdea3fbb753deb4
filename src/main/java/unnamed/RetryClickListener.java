/*
 * Forwards retry actions to one of three screens, chosen by which constructor was used. onRetry,
 * the SimpleStatusLayout callback, calls the inner fragment. onClick calls the detail activity
 * when one was given and the page fragment otherwise.
 */
package unnamed;

import android.view.View;

import com.pelvivel.beauty.wallpaper.ui.WallpaperInnerFragment;
import com.pelvivel.beauty.wallpaper.ui.WallpaperPageFragment;
import com.pelvivel.beauty.wallpaper.ui.detail.WallpaperDetailActivity;
import com.pelvivel.beauty.wallpaper.widgets.SimpleStatusLayout;

public final class RetryClickListener implements SimpleStatusLayout.RetryListener, View.OnClickListener {

    public RetryClickListener(WallpaperInnerFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onRetry() {
        fragment.handleRetry();
    }

    public final WallpaperInnerFragment fragment;

    /** The wallpaper tab's own retry button (categories failed to load). */
    public WallpaperPageFragment pageFragment;

    public RetryClickListener(WallpaperPageFragment pageFragment) {
        // fragment is final, so the other constructors must set it to null; each instance has only
        // one non-null target field.
        this.fragment = null;
        this.pageFragment = pageFragment;
    }

    /** The detail page's retry button (its first page failed to load). */
    public WallpaperDetailActivity detailActivity;

    public RetryClickListener(WallpaperDetailActivity detailActivity) {
        this.fragment = null;
        this.detailActivity = detailActivity;
    }

    @Override
    public void onClick(View v) {
        if (detailActivity != null) {
            detailActivity.handleRetry();
            return;
        }
        // Reached when detailActivity is null, which needs an instance built with the page
        // fragment constructor.
        pageFragment.handleRetry();
    }

}
