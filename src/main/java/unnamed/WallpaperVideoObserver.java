/*
 * Passes the result of a wallpaper video list request to the presenter's view through
 * onVideoDataResponse. It hands the subscription to the presenter for disposal.
 */
package unnamed;

import com.pelvivel.base.network.http.BaseObserver;
import com.pelvivel.beauty.wallpaper.entity.WallpaperVideo;
import com.pelvivel.beauty.wallpaper.ui.image.mvp.WallpaperImageDetailPresenter;

import io.reactivex.disposables.Disposable;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class WallpaperVideoObserver extends BaseObserver<List<WallpaperVideo>> {
    public final WallpaperImageDetailPresenter presenter;

    public WallpaperVideoObserver(WallpaperImageDetailPresenter presenter){
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(@Nullable List<WallpaperVideo> data) {
        // Success passes code 0 and a null message; data itself may be null.
        this.presenter.getRootView().onVideoDataResponse(true, data, 0, null);
    }

    @Override
    public void onFailure(@Nullable Throwable e, int code, @Nullable String message) {
        super.onFailure(e, code, message);
        // The base failure handling runs first, then the view gets false with a null list.
        this.presenter.getRootView().onVideoDataResponse(false, (List<WallpaperVideo>)null, code, message);
    }

    @Override
    public void onSubscribe(@NotNull Disposable d) {
        super.onSubscribe(d);
        this.presenter.addDispose(d);
    }

}
