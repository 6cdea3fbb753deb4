package unnamed;

import com.pelvivel.beauty.wallpaper.ui.WallpaperInnerFragment;
import com.pelvivel.beauty.wallpaper.widgets.SimpleStatusLayout;

public final class RetryClickListener implements SimpleStatusLayout.RetryListener {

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

}
