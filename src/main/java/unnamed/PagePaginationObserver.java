/*
 * Observer bound to one wallpaper page request: it keeps the presenter, the shared Pagination and
 * the requested page number, and reports success or failure to the presenter's view.
 */
package unnamed;

import com.pelvivel.base.network.http.BaseObserver;
import com.pelvivel.beauty.wallpaper.entity.WallpaperEntity;
import com.pelvivel.beauty.wallpaper.entity.WallpaperImage;
import com.pelvivel.beauty.wallpaper.presenter.WallpaperImagePagePresenter;

/**
 * 一页壁纸的结果：先记入分页状态，再交给列表页。
 */
public final class PagePaginationObserver extends BaseObserver<WallpaperEntity> {
    public final WallpaperImagePagePresenter presenter;
    public final Pagination<WallpaperImage> pagination;
    public final int pageNo;

    public PagePaginationObserver(WallpaperImagePagePresenter presenter, Pagination<WallpaperImage> pagination, int pageNo) {
        this.presenter = presenter;
        this.pagination = pagination;
        this.pageNo = pageNo;
    }

    @Override
    public void onSuccess(WallpaperEntity entity) {
        // Pagination is updated first, so the view reads the new page state; a null entity counts
        // as no images.
        pagination.onImageData(entity != null ? entity.getImages() : null, pageNo);
        WallpaperContract.WallpaperView view = presenter.getRootView();
        if (view != null) {
            view.onImageDataResponse(true, pagination, entity != null ? entity.getBiZhiText() : null, null, null);
        }
    }

    @Override
    public void onFailure(Throwable e, int code, String message) {
        // On failure Pagination is left unchanged, so a retry asks for the same page.
        super.onFailure(e, code, message);
        WallpaperContract.WallpaperView view = presenter.getRootView();
        if (view != null) {
            view.onImageDataResponse(false, pagination, null, code, message);
        }
    }
}
