/*
 * Model and view interfaces for the wallpaper detail screen: Model fetches a page of one category
 * and sends a like by numeric id, both as Observables of BaseResponse, and the view callbacks
 * report the page or the like outcome.
 */
package unnamed;

import com.pelvivel.base.network.response.BaseResponse;
import com.pelvivel.beauty.wallpaper.entity.BiTextEntity;
import com.pelvivel.beauty.wallpaper.entity.EmptyEntity;
import com.pelvivel.beauty.wallpaper.entity.WallpaperEntity;
import com.pelvivel.beauty.wallpaper.entity.WallpaperImage;

import io.reactivex.Observable;

/**
 * 壁纸详情：Model 取某分类的一页壁纸并点赞，View 接收结果（回调都可不实现）。
 * View, View2 and LikeResponseView are one view type under the names its callers use.
 */
public interface WallpaperDetailContract {

    interface Model extends ContractModel {
        Observable<BaseResponse<WallpaperEntity>> getPapersByCategoryId(String titleCode, int page, int pageSize);

        Observable<BaseResponse<EmptyEntity>> doLike(int id);
    }

    interface View extends ContractView {
        /**
         * Empty default bodies let a view override only the callbacks it needs.
         */
        default void onImageDataResponse(boolean success, Pagination<WallpaperImage> data, BiTextEntity entity, Integer code, String msg) {
        }

        default void onLikeResp(boolean success, String msg) {
        }
    }

    interface View2 extends View {
    }

    interface LikeResponseView extends View2 {
    }
}
