/*
 * MVP contract for the image detail screen. The model fetches one page of wallpaper videos, and
 * the view gets the outcome along with loading, message and content-hiding calls.
 */
package unnamed;

import com.pelvivel.base.network.response.BaseResponse;
import com.pelvivel.beauty.wallpaper.entity.WallpaperVideo;

import java.util.List;

import io.reactivex.Observable;

/**
 * The single image detail screen's MVP contract.
 */
public interface ImageDetailContract {
    interface Model extends ContractModel {
        /**
         * page selects which page of videos to request.
         */
        Observable<BaseResponse<List<WallpaperVideo>>> getVideoData(int page);
    }

    interface View extends ContractView {
        void onVideoDataResponse(boolean success, List<WallpaperVideo> videos, Integer code, String msg);

        void showMessage(String message);

        void showLoading();

        void hideLoading();

        void hideContent();
    }
}
