/*
 * Reports the category request's result to the wallpaper page's view, if one is still attached. A
 * non-null success list is stored in MaskHelper.cache before the view hears of it. A failure first
 * runs the base observer's handling, then reports the code and message with no data.
 */
package unnamed;

import com.pelvivel.base.network.http.BaseObserver;
import com.pelvivel.beauty.wallpaper.entity.WallpaperCategory;
import com.pelvivel.beauty.wallpaper.presenter.WallpaperImagePagePresenter;

import java.util.List;

/**
 * 分类请求的结果交给壁纸页；成功的分类同时记入 MaskHelper.cache，供之后请求失败时使用。
 */
public final class CategoriesObserver extends BaseObserver<List<WallpaperCategory>> {
    public final WallpaperImagePagePresenter presenter;

    public CategoriesObserver(WallpaperImagePagePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(List<WallpaperCategory> data) {
        // A null list leaves the cached categories as they were, yet is still passed to the view.
        if (data != null) {
            MaskHelper.cache.put(data);
        }
        WallpaperContract.WallpaperView view = presenter.getRootView();
        if (view != null) {
            view.onCategoriesResponse(true, data, null, null);
        }
    }

    @Override
    public void onFailure(Throwable e, int code, String message) {
        super.onFailure(e, code, message);
        WallpaperContract.WallpaperView view = presenter.getRootView();
        if (view != null) {
            view.onCategoriesResponse(false, null, code, message);
        }
    }
}
