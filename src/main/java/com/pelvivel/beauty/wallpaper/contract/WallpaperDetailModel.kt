/*
 * Model for the detail screen that loads wallpaper pages by category and sends like requests. Each
 * call returns an Observable from a WallpaperApiService obtained through the injected repository
 * manager.
 */
package com.pelvivel.beauty.wallpaper.contract

import com.agile.frame.mvp.base.BaseModel
import com.pelvivel.base.network.response.BaseResponse
import com.pelvivel.beauty.wallpaper.entity.EmptyEntity
import com.pelvivel.beauty.wallpaper.entity.WallpaperEntity
import io.reactivex.Observable
import javax.inject.Inject
import unnamed.DataRepositoryManager
import unnamed.WallpaperApiService
import unnamed.WallpaperDetailContract

class WallpaperDetailModel @Inject constructor(repositoryManager: DataRepositoryManager) :
    BaseModel(repositoryManager), WallpaperDetailContract.Model {

    /**
     * Unlike the ImagePageModel version, titleCode may be null here and is passed to getPapers as
     * is.
     */
    override fun getPapersByCategoryId(
        titleCode: String?,
        page: Int,
        pageSize: Int
    ): Observable<BaseResponse<WallpaperEntity>> {
        return mRepositoryManager.createService(WallpaperApiService::class.java)
            .getPapers("wallpaper", titleCode, page, pageSize)
    }

    /**
     * id 表id
     */
    override fun doLike(id: Int): Observable<BaseResponse<EmptyEntity>> {
        // Sends the like for the given table id, and the reply carries an EmptyEntity body.
        return mRepositoryManager.createService(WallpaperApiService::class.java).doLike(id)
    }

}
