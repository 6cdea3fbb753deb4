/*
 * Static helper that writes the ad presenter straight into the fragment's field; it must run
 * before the fragment first reads adPresenter.
 */
package unnamed;

import com.pelvivel.beauty.ad.mvp.presenter.AdPresenter;
import com.pelvivel.beauty.wallpaper.ui.video.home.WallpaperVideoHomeFragment;

/**
 * Sets the ad presenter of the video home (the fragment's @Inject field).
 */
public final class VideoHomeFragmentInjector {
    public static void injectAdPresenter(WallpaperVideoHomeFragment instance, AdPresenter adPresenter) {
        instance.adPresenter = adPresenter;
    }
}
