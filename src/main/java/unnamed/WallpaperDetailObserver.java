/*
 * Handles the network response for one wallpaper's detail images. On success it prefixes each
 * image's URLs in place with the channel URL prefix, hands the image list and position to the
 * pagination callback, then tells the presenter's view that the request succeeded, along with the
 * entity's text. On failure it tells the view, passing the error code and message.
 */
package unnamed;

import com.pelvivel.base.network.http.BaseObserver;
import com.pelvivel.beauty.wallpaper.entity.WallpaperEntity;
import com.pelvivel.beauty.wallpaper.entity.WallpaperImage;
import com.pelvivel.beauty.wallpaper.presenter.WallpaperDetailPresenter;

import java.util.Iterator;
import java.util.List;

import org.jetbrains.annotations.Nullable;

public final class WallpaperDetailObserver extends BaseObserver<WallpaperEntity> {
    public final Pagination imageCallback;
    /**
     * Index passed through unchanged to onImageData, so the callback knows which item the images
     * belong to.
     */
    public final int position;
    public final WallpaperDetailPresenter presenter;

    public WallpaperDetailObserver(WallpaperDetailPresenter wallpaperDetailPresenter, Pagination imageDataCallback, int position) {
        this.presenter = wallpaperDetailPresenter;
        this.imageCallback = imageDataCallback;
        this.position = position;
    }

    @Override // com.pelvivel.base.network.http.BaseObserver
    public void onSuccess(@Nullable WallpaperEntity wallpaperEntity) {
        List images;
        String urlPrefix = ChannelUtils.getUrlPrefix();
        // A null entity or a null image list skips the rewriting, and the callback then receives
        // null.
        if (!(wallpaperEntity == null || (images = wallpaperEntity.getImages()) == null)) {
            Iterator it = images.iterator();
            while (it.hasNext()) {
                WallpaperImage wallpaperImage = (WallpaperImage) it.next();
                if (wallpaperImage != null) {
                    if (wallpaperImage.getImageUrl() != null) {
                        // URLs are rewritten inside the entity's own objects, so the callback and
                        // view see the prefixed values; handling the same entity twice would add
                        // the prefix again.
                        wallpaperImage.setImageUrl(urlPrefix + wallpaperImage.getImageUrl());
                    }
                    wallpaperImage.setCover(urlPrefix + wallpaperImage.getCover());
                    if (wallpaperImage.getVideoUrl() != null) {
                        wallpaperImage.setVideoUrl(urlPrefix + wallpaperImage.getVideoUrl());
                    }
                }
            }
        }
        // This runs after the rewriting, so the callback receives the prefixed URLs.
        this.imageCallback.onImageData(wallpaperEntity != null ? wallpaperEntity.getImages() : null, this.position);
        WallpaperDetailContract.View2 view = this.presenter.getRootView();
        // With a null root view, only the callback is notified.
        if (view != null) {
            // Code and message are left null.
            view.onImageDataResponse(true, this.imageCallback, wallpaperEntity != null ? wallpaperEntity.getBiZhiText() : null, null, null);
        }
    }

    @Override // com.pelvivel.base.network.http.BaseObserver
    public void onFailure(@Nullable Throwable throwable, int code, @Nullable String message) {
        // Base handling runs first. The view then receives false with no text, plus the code and
        // message.
        super.onFailure(throwable, code, message);
        WallpaperDetailContract.View2 view = this.presenter.getRootView();
        if (view != null) {
            view.onImageDataResponse(false, this.imageCallback, null, code, message);
        }
    }
}
