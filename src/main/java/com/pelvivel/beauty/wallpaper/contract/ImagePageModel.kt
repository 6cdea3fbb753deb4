/*
 * Model that turns wallpaper list requests into Observables from a WallpaperApiService obtained
 * through the injected repository manager. Each call asks the manager for the service and returns
 * the request stream without subscribing, so the caller chooses threads and subscribes.
 */
package com.pelvivel.beauty.wallpaper.contract

import com.agile.frame.mvp.base.BaseModel
import com.pelvivel.base.network.response.BaseResponse
import com.pelvivel.beauty.wallpaper.entity.WallpaperCategory
import com.pelvivel.beauty.wallpaper.entity.WallpaperEntity
import io.reactivex.Observable
import javax.inject.Inject
import unnamed.DataRepositoryManager
import unnamed.WallpaperApiService
import unnamed.WallpaperContract

class ImagePageModel @Inject constructor(repositoryManager: DataRepositoryManager) :
    BaseModel(repositoryManager), WallpaperContract.Model {

    /**
     * Fetches the category list with the fixed arguments 1, "chaoyanxiangji" and "wallpaper",
     * which callers cannot change.
     */
    override fun getCategories(): Observable<BaseResponse<MutableList<WallpaperCategory>>> {
        return mRepositoryManager.createService(WallpaperApiService::class.java)
            .getCategories(1, "chaoyanxiangji", "wallpaper")
    }

    /**
     * titleCode 分类
     * page 页码
     * pageSize 单页显示数量
     */
    override fun getPapersByCategoryId(
        titleCode: String,
        page: Int,
        pageSize: Int
    ): Observable<BaseResponse<WallpaperEntity>> {
        // The material type is fixed to "wallpaper", while titleCode, page and pageSize pass
        // through unchanged.
        return mRepositoryManager.createService(WallpaperApiService::class.java)
            .getPapers("wallpaper", titleCode, page, pageSize)
    }

}
