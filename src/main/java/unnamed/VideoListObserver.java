/*
 * Passes the outcome of a wallpaper video list request to the presenter's root view through
 * onVideoDataResponse, as a success flag, the list, a code and a message.
 */
package unnamed;

import com.pelvivel.base.network.http.BaseObserver;
import com.pelvivel.beauty.wallpaper.entity.WallpaperVideo;
import com.pelvivel.beauty.wallpaper.ui.video.home.mvp.WallpaperVideoHomePresenter;

import java.util.List;

import org.jetbrains.annotations.Nullable;

public final class VideoListObserver extends BaseObserver<List<WallpaperVideo>> {
    public final WallpaperVideoHomePresenter presenter;

    public VideoListObserver(WallpaperVideoHomePresenter wallpaperVideoHomePresenter) {
        this.presenter = wallpaperVideoHomePresenter;
    }

    @Override
    public void onSuccess(@Nullable List<WallpaperVideo> t) {
        // Success reports code 0 with no message, and the list is passed on even if null.
        this.presenter.getRootView().onVideoDataResponse(true, t, 0, null);
    }

    @Override
    public void onFailure(@Nullable Throwable ex, int code, @Nullable String msg) {
        // Base failure handling runs before the view hears of it, and the view gets a null list.
        super.onFailure(ex, code, msg);
        this.presenter.getRootView().onVideoDataResponse(false, null, code, msg);
    }
}
