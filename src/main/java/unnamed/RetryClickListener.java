package unnamed;

import android.view.View;

import com.pelvivel.beauty.wallpaper.ui.WallpaperInnerFragment;
import com.pelvivel.beauty.wallpaper.ui.WallpaperPageFragment;
import com.pelvivel.beauty.wallpaper.widgets.SimpleStatusLayout;

public final class RetryClickListener implements SimpleStatusLayout.RetryListener, View.OnClickListener {

    public RetryClickListener(WallpaperInnerFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * Forwards the layout's retry to the fragment. The fragment stays reachable for as long as the
     * layout holds this listener.
     */
    @Override
    public final void onRetry() {
        fragment.handleRetry();
    }

    public final WallpaperInnerFragment fragment;

    /** The wallpaper tab's own retry button (categories failed to load). */
    public WallpaperPageFragment pageFragment;

    public RetryClickListener(WallpaperPageFragment pageFragment) {
        this.fragment = null;
        this.pageFragment = pageFragment;
    }

    @Override
    public void onClick(View v) {
        pageFragment.handleRetry();
    }

}
