/*
 * Loads the category list and pages of images per category for the wallpaper list view, passing
 * each request through doRequest with an observer that is given this presenter.
 */
package com.pelvivel.beauty.wallpaper.presenter

import com.pelvivel.beauty.wallpaper.entity.WallpaperImage
import javax.inject.Inject
import unnamed.CategoriesObserver
import unnamed.Pagination
import unnamed.PagePaginationObserver
import unnamed.WallpaperContract

/**
 * 图片列表分页
 */
class WallpaperImagePagePresenter @Inject constructor(model: WallpaperContract.Model, view: WallpaperContract.WallpaperView) : SimplePresenter<WallpaperContract.Model, WallpaperContract.WallpaperView>(model, view) {

    fun getRootView(): WallpaperContract.WallpaperView? = mRootView

    fun requestCategories() {
        doRequest(mModel.categories, CategoriesObserver(this))
    }

    fun requestData(titleCode: String, pagination: Pagination<WallpaperImage>) {
        // Captures the page number before the request so the observer knows which page this
        // response belongs to.
        val pageNo = pagination.pageNo()
        doRequest(mModel.getPapersByCategoryId(titleCode, pageNo, pagination.pageSize()),
                PagePaginationObserver(this, pagination, pageNo))
    }

}
