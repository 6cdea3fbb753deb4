/*
 * Drives the wallpaper detail screen: it fetches one page of images for a category code and sends
 * like requests, passing each through doRequest with an observer that is given this presenter.
 */
package com.pelvivel.beauty.wallpaper.presenter

import com.pelvivel.beauty.wallpaper.entity.WallpaperImage
import javax.inject.Inject
import unnamed.Pagination
import unnamed.LikeObserver
import unnamed.WallpaperDetailContract
import unnamed.WallpaperDetailObserver

/**
 * 图片列表分页
 */
class WallpaperDetailPresenter @Inject constructor(model: WallpaperDetailContract.Model, view: WallpaperDetailContract.View2) : SimplePresenter<WallpaperDetailContract.Model, WallpaperDetailContract.View2>(model, view) {

    /**
     * Public access to the view held by the base presenter; the return type allows null.
     */
    fun getRootView(): WallpaperDetailContract.View2? = mRootView

    fun requestData(titleCode: String?, pagination: Pagination<WallpaperImage>) {
        // Reads the page number once and hands the same value to both the request and the
        // observer, so the observer handles the page that was asked for even if the pagination
        // moves on before the response arrives.
        val pageNo = pagination.pageNo()
        doRequest(mModel.getPapersByCategoryId(titleCode, pageNo, pagination.pageSize()),
                WallpaperDetailObserver(this, pagination, pageNo))
    }

    fun doLike(id: Int) {
        // Each call starts its own request; repeated calls for the same id are not merged here.
        doRequest(mModel.doLike(id), LikeObserver(this))
    }

}
