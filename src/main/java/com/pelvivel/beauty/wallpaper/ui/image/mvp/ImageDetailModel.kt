/*
 * Supplies video data for the image detail screen without using the repositoryManager.
 * getVideoData ignores page, wraps WallpaperDataSource's list in a BaseResponse with code 0 and
 * msg "success", and emits it once through Observable.just.
 */
package com.pelvivel.beauty.wallpaper.ui.image.mvp

import com.agile.frame.mvp.base.BaseModel
import com.pelvivel.base.network.response.BaseResponse
import com.pelvivel.beauty.wallpaper.entity.WallpaperVideo
import io.reactivex.Observable
import javax.inject.Inject
import unnamed.ImageDetailContract
import unnamed.RepositoryManager
import unnamed.WallpaperDataSource

class ImageDetailModel @Inject internal constructor(repositoryManager: RepositoryManager) :
    BaseModel(repositoryManager), ImageDetailContract.Model {

    override fun getVideoData(page:Int): Observable<BaseResponse<List<WallpaperVideo>>> {
        val response = BaseResponse<List<WallpaperVideo>>()
        response.data = WallpaperDataSource.videos()
        response.code = 0
        response.msg = "success"
        return Observable.just(response)
    }
}
