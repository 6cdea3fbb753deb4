/*
 * Subscribes a response stream to an observer, first tying the stream's lifetime to the view's
 * destroy event when the view exposes a lifecycle, then applying the shared IO_MAIN scheduler
 * transformer. Subclasses build the stream from mModel and hand it to doRequest with their own
 * BaseObserver, so all their requests follow this one path.
 */
package com.pelvivel.beauty.wallpaper.presenter

import com.agile.frame.integration.FragmentLifecycle
import com.agile.frame.mvp.base.BasePresenter
import com.pelvivel.base.network.http.BaseObserver
import com.pelvivel.base.network.response.BaseResponse
import com.trello.rxlifecycle2.android.ActivityEvent
import com.trello.rxlifecycle2.android.FragmentEvent
import io.reactivex.Observable
import io.reactivex.ObservableTransformer
import unnamed.ActivityLifecycleable
import unnamed.ContractModel
import unnamed.ContractView
import unnamed.FragmentLifecycleable
import unnamed.RxLifecycleUtils
import unnamed.SchedulerTransformers

/**
 * 简单的请求controller
 */
open class SimplePresenter<M : ContractModel, V : ContractView>(model: M, rootView: V) : BasePresenter<M, V>(model, rootView) {

    /**
     * Checks the view type in order: an ActivityLifecycleable view ends the stream at
     * ActivityEvent.DESTROY, the two fragment-type branches end it at FragmentEvent.DESTROY, and
     * any other view gets no lifecycle binding, so its subscription lasts until the stream ends by
     * itself.
     */
    fun <T> doRequest(observable: Observable<BaseResponse<T>>, observer: BaseObserver<T>) {
        // Copies the field into a local so the type checks below can smart-cast it.
        val mRootView = mRootView
        if (mRootView is ActivityLifecycleable) {
            observable.compose(RxLifecycleUtils.bindUntilEvent<BaseResponse<T>>(mRootView, ActivityEvent.DESTROY)).compose(ioMain<BaseResponse<T>>()).subscribe(observer)
        } else if (mRootView is FragmentLifecycle) {
            observable.compose(RxLifecycleUtils.bindUntilEvent<BaseResponse<T>>(mRootView, FragmentEvent.DESTROY)).compose(ioMain<BaseResponse<T>>()).subscribe(observer)
        } else if (mRootView is FragmentLifecycleable) {
            observable.compose(RxLifecycleUtils.bindUntilEvent<BaseResponse<T>>(mRootView, FragmentEvent.DESTROY)).compose(ioMain<BaseResponse<T>>()).subscribe(observer)
        } else {
            observable.compose(ioMain<BaseResponse<T>>()).subscribe(observer)
        }
    }

    @Suppress("UNCHECKED_CAST")
    fun <T> ioMain(): ObservableTransformer<T, T>? {
        return SchedulerTransformers.IO_MAIN as ObservableTransformer<T, T>?
    }
}
