/*
 * Presenter that asks the model for the video list and subscribes a VideoListObserver to the
 * result, tying the subscription to the view's lifecycle when the view supports it. getVideoData
 * starts each request. doRequest picks the lifecycle binding from the runtime type of the view,
 * then applies the shared transformer and subscribes.
 */
package com.pelvivel.beauty.wallpaper.ui.video.home.mvp

import com.agile.frame.integration.FragmentLifecycle
import com.agile.frame.mvp.base.BasePresenter
import com.pelvivel.base.network.http.BaseObserver
import com.pelvivel.base.network.response.BaseResponse
import com.trello.rxlifecycle2.android.ActivityEvent
import com.trello.rxlifecycle2.android.FragmentEvent
import io.reactivex.Observable
import io.reactivex.ObservableTransformer
import javax.inject.Inject
import unnamed.ActivityLifecycleable
import unnamed.IoToMainTransformer
import unnamed.RxLifecycleUtils
import unnamed.VideoListObserver
import unnamed.WallpaperContracts

/**
 * Mvp的Presenter，必需继承mvp库的BasePresenter，用于数据请求
 */
class WallpaperVideoHomePresenter @Inject constructor(model: WallpaperContracts.ViewContract, view: WallpaperContracts.ModelContract) : BasePresenter<WallpaperContracts.ViewContract, WallpaperContracts.ModelContract>(model, view) {

    /**
     * mRootView is copied into a local val so the is checks can smart-cast it. An
     * ActivityLifecycleable view stops the stream at ActivityEvent.DESTROY, a FragmentLifecycle
     * view stops it at FragmentEvent.DESTROY, and any other view, including null, gets no binding.
     */
    private fun <T> doRequest(observable: Observable<BaseResponse<T>>, observer: BaseObserver<T>) {
        val rootView = mRootView
        when (rootView) {
            is ActivityLifecycleable -> {
                observable.compose(RxLifecycleUtils.bindUntilEvent(rootView, ActivityEvent.DESTROY))
                        .compose(this.ioMain())
                        .subscribe(observer)
            }
            is FragmentLifecycle -> {
                observable.compose(RxLifecycleUtils.bindUntilEvent(rootView, FragmentEvent.DESTROY))
                        .compose(this.ioMain())
                        .subscribe(observer)
            }
            else -> {
                observable.compose(this.ioMain())
                        .subscribe(observer)
            }
        }


    }

    /**
     * Casts the one shared transformer instance to the element type of each call.
     */
    private fun <T> ioMain() = IoToMainTransformer.INSTANCE as ObservableTransformer<T, T>

    fun getRootView(): WallpaperContracts.ModelContract? = mRootView

    fun getVideoData(page: Int = 0) {
        doRequest(mModel.getVideoData(page), VideoListObserver(this))
    }
}
