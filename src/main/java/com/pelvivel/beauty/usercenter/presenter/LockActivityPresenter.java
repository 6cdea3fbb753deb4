/*
 * Lock screen presenter that asks its model for operation content by position code and passes the
 * result to an OperationSubscriber. The RxJava chain runs the request on the io scheduler and
 * delivers on the main thread. It is bound to the view's lifecycle. onDestroy drops the injected
 * services afterwards.
 */
package com.pelvivel.beauty.usercenter.presenter;

import android.app.Application;

import com.agile.frame.di.scope.ActivityScope;
import com.agile.frame.mvp.base.BasePresenter;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import unnamed.AppManagerService;
import unnamed.ChannelUtils;
import unnamed.ImageLoaderService;
import unnamed.RxLifecycleUtils;
import unnamed.LockActivityContract;
import unnamed.OperationSubscriber;

/**
 * One instance per activity scope; the model and view come in through constructor injection, the
 * other collaborators through field injection after construction.
 */
@ActivityScope
public class LockActivityPresenter extends BasePresenter<LockActivityContract.Model, LockActivityContract.View> {
    @Inject
    public RxErrorHandler mErrorHandler;
    @Inject
    public AppManagerService mAppManager;
    @Inject
    public ImageLoaderService mImageLoader;
    @Inject
    public Application mApplication;

    @Inject
    public LockActivityPresenter(LockActivityContract.Model model, LockActivityContract.View rootView) {
        super(model, rootView);
    }

    /**
     * Makes no request at all when ChannelUtils reports operations disabled; otherwise the
     * subscriber gets this presenter and the error handler.
     */
    public void getOperation(String positionCode) {
        if(!ChannelUtils.isOperationEnabled())return;
        mModel.getOperation(positionCode)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new OperationSubscriber(this,mErrorHandler));
    }

    /**
     * Public accessor for the view held by the base class.
     */
    public LockActivityContract.View getRootView() {
        return mRootView;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cleared after super.onDestroy so the presenter stops referencing the Application and the
        // services once its activity ends.
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}
