/*
 * Groups the model and view interfaces for wallpaper categories and category pages. Model returns
 * Observables of BaseResponse for the category list and for one page of a category, addressed by
 * titleCode, page and pageSize; the outcome reaches the view through two callbacks that carry a
 * success flag, a code and a message.
 */
package unnamed;

import com.pelvivel.base.network.response.BaseResponse;
import com.pelvivel.beauty.wallpaper.entity.BiTextEntity;
import com.pelvivel.beauty.wallpaper.entity.WallpaperCategory;
import com.pelvivel.beauty.wallpaper.entity.WallpaperEntity;
import com.pelvivel.beauty.wallpaper.entity.WallpaperImage;

import java.util.List;

import io.reactivex.Observable;

/**
 * 壁纸分类与分页列表：Model 取分类和某分类的一页壁纸，View 接收结果（两个回调都可不实现）。
 * View and WallpaperView are one view type under the two names the fragments use.
 */
public interface WallpaperContract {

    interface ImagePageContract extends ContractModel {
    }

    interface Model extends ImagePageContract {
        Observable<BaseResponse<List<WallpaperCategory>>> getCategories();

        Observable<BaseResponse<WallpaperEntity>> getPapersByCategoryId(String titleCode, int page, int pageSize);
    }

    interface WallpaperView extends ContractView {
        /**
         * Default bodies are empty, so a view overrides only the callbacks it uses; code is boxed
         * and may be null.
         */
        default void onCategoriesResponse(boolean success, List<WallpaperCategory> categories, Integer code, String msg) {
        }

        /**
         * A page arrives as a Pagination of images together with a BiTextEntity.
         */
        default void onImageDataResponse(boolean success, Pagination<WallpaperImage> data, BiTextEntity entity, Integer code, String msg) {
        }
    }

    interface View extends WallpaperView {
    }
}
