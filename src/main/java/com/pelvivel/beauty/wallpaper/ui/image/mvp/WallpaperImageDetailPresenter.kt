/*
 * Presenter for the image detail screen. getVideoData takes the model's observable and hands it to
 * doRequest, which subscribes a WallpaperVideoObserver built from this presenter. Work runs on the
 * io scheduler and results arrive on the main thread. When the view exposes an activity or
 * fragment lifecycle, the stream also ends at that lifecycle's DESTROY event.
 */
package com.pelvivel.beauty.wallpaper.ui.image.mvp

import com.agile.frame.integration.FragmentLifecycle
import com.agile.frame.mvp.base.BasePresenter
import com.pelvivel.base.network.http.BaseObserver
import com.pelvivel.base.network.response.BaseResponse
import com.trello.rxlifecycle2.android.ActivityEvent
import com.trello.rxlifecycle2.android.FragmentEvent
import io.reactivex.Observable
import io.reactivex.ObservableTransformer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import unnamed.ActivityLifecycleable
import unnamed.ImageDetailContract
import unnamed.RxLifecycleUtils
import unnamed.WallpaperVideoObserver

class WallpaperImageDetailPresenter @Inject constructor(
    model: ImageDetailContract.Model,
    rootView: ImageDetailContract.View
) : BasePresenter<ImageDetailContract.Model, ImageDetailContract.View>(model, rootView) {
    /**
     * Public accessor for the base presenter's view reference.
     */
    fun getRootView(): ImageDetailContract.View? = mRootView

    private fun <T> doRequest(
        observable: Observable<BaseResponse<T>>,
        observer: BaseObserver<T>
    ) {

        val mRootView = mRootView // a local, so the checks below can smart-cast it
        // The activity lifecycle is checked first, so a view implementing both interfaces is bound
        // to ActivityEvent.DESTROY.
        if (mRootView is ActivityLifecycleable) {
            observable.compose(
                RxLifecycleUtils.bindUntilEvent(
                    mRootView,
                    ActivityEvent.DESTROY
                )
            )
                .compose(ioMain())
                .subscribe(observer)
        } else if (mRootView is FragmentLifecycle) {
            observable.compose(
                RxLifecycleUtils.bindUntilEvent(
                    mRootView,
                    FragmentEvent.DESTROY
                )
            )
                .compose(ioMain())
                .subscribe(observer)
        } else {
            // When the view has neither lifecycle, nothing ends the subscription if the view goes
            // away.
            observable.compose(ioMain()).subscribe(observer)
        }
    }

    /**
     * subscribeOn moves the upstream work to io, and observeOn switches delivery to the main
     * thread; this is applied after the lifecycle binding.
     */
    private fun <T> ioMain(): ObservableTransformer<T, T> {
        return ObservableTransformer { upstream ->
            upstream.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
        }
    }
    /**
     * 请求视频数据
     */
    fun getVideoData(page: Int = 0) {
        // page defaults to 0, and ImageDetailModel ignores it.
        doRequest(mModel.getVideoData(page), WallpaperVideoObserver(this))
    }
}
