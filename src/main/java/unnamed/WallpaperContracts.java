/*
 * Contract for the video wallpaper home: getVideoData returns one page of videos as an Observable
 * of BaseResponse, and the receiving side gets the outcome with a success flag, code and message,
 * plus calls to show messages, toggle loading and hide content.
 */
package unnamed;

import com.pelvivel.base.network.response.BaseResponse;
import com.pelvivel.beauty.wallpaper.entity.WallpaperVideo;

import java.util.List;

import io.reactivex.Observable;

/**
 * 视频壁纸首页：ViewContract 是取视频列表的 Model，ModelContract 是接收结果的 View（名字与作用相反，沿用调用方的叫法）；
 * View 是 Fragment 一侧。
 */
public interface WallpaperContracts {

    interface ViewContract {
        Observable<BaseResponse<List<WallpaperVideo>>> getVideoData(int page);
    }

    interface ModelContract {
        void onVideoDataResponse(boolean success, List<WallpaperVideo> videos, Integer code, String msg);

        void showMessage(String message);

        void showLoading();

        void hideLoading();

        void hideContent();
    }

    interface View extends ModelContract {
    }
}
