/*
 * Retrofit interface for the wallpaper endpoints: category pages, a page of papers for one
 * category code, and liking a paper. Every method returns an Observable of BaseResponse and puts
 * all its arguments in the query string; Retrofit leaves a null String argument out of the url.
 */
package unnamed;

import com.pelvivel.base.network.response.BaseResponse;
import com.pelvivel.beauty.wallpaper.entity.EmptyEntity;
import com.pelvivel.beauty.wallpaper.entity.WallpaperCategory;
import com.pelvivel.beauty.wallpaper.entity.WallpaperEntity;

import java.util.List;

import io.reactivex.Observable;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * 壁纸接口：分类列表与某分类的一页壁纸。
 */
public interface WallpaperApiService {
    @GET("wallpaper/categories")
    Observable<BaseResponse<List<WallpaperCategory>>> getCategories(@Query("page") int page, @Query("app") String app, @Query("type") String type);

    @GET("wallpaper/papers")
    Observable<BaseResponse<WallpaperEntity>> getPapers(@Query("type") String type, @Query("titleCode") String titleCode, @Query("page") int page, @Query("pageSize") int pageSize);

    /**
     * The id travels in the query string even though this is a POST, so no request body is
     * declared.
     */
    @POST("wallpaper/like")
    Observable<BaseResponse<EmptyEntity>> doLike(@Query("id") int id);
}
