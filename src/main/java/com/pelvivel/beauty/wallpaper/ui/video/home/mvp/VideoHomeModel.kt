/*
 * Serves the video list to the presenter. It wraps the list held in WallpaperDataSource.instance
 * in a BaseResponse with code 0 and message success. It emits that response at once through a
 * one-item Observable, so the list goes through the same response handling as a request.
 */
package com.pelvivel.beauty.wallpaper.ui.video.home.mvp

import com.agile.frame.mvp.base.BaseModel
import com.pelvivel.base.network.response.BaseResponse
import com.pelvivel.beauty.wallpaper.entity.WallpaperVideo
import io.reactivex.Observable
import javax.inject.Inject
import unnamed.ModelRepository
import unnamed.WallpaperContracts
import unnamed.WallpaperDataSource

class VideoHomeModel @Inject constructor(repositoryManager: ModelRepository): BaseModel(repositoryManager)
    , WallpaperContracts.ViewContract {

    override fun getVideoData(page: Int): Observable<BaseResponse<List<WallpaperVideo>>> {
            val response = BaseResponse<List<WallpaperVideo>>()
            response.data = WallpaperDataSource.instance.videos
            response.code = 0
            response.msg = "success"
            return Observable.just(response)
    }
}
