/*
 * Receives the result of a like request and tells the wallpaper detail view whether it succeeded.
 */
package unnamed;

import com.pelvivel.base.network.http.BaseObserver;
import com.pelvivel.beauty.wallpaper.entity.EmptyEntity;
import com.pelvivel.beauty.wallpaper.presenter.WallpaperDetailPresenter;

import org.jetbrains.annotations.Nullable;

// 点赞请求结果回传给壁纸详情页
public final class LikeObserver extends BaseObserver<EmptyEntity> {
    public final WallpaperDetailPresenter presenter;
    public LikeObserver(WallpaperDetailPresenter presenter){
        this.presenter = presenter;
    }
    @Override
    public void onSuccess(@Nullable EmptyEntity data) {
        WallpaperDetailContract.View rootView = presenter.getRootView();
        // The presenter may have no view, in which case the result is dropped.
        if (rootView != null){
            rootView.onLikeResp(true, "");
        }
    }
    @Override
    public void onFailure(@Nullable Throwable e, int errorCode, @Nullable String message) {
        // Base failure handling runs first. The view then gets false and the message, which may be
        // null.
        super.onFailure(e, errorCode, message);
        WallpaperDetailContract.View rootView = presenter.getRootView();
        if (rootView != null){
            rootView.onLikeResp(false, message);
        }
    }
}
