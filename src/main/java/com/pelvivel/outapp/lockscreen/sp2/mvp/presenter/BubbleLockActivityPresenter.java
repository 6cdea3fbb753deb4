/*
 * The bubble lock screen's presenter. It has no logic of its own beyond its lifecycle: it passes
 * the view and model to BasePresenter and releases its service references when destroyed.
 */
package com.pelvivel.outapp.lockscreen.sp2.mvp.presenter;

import android.app.Application;

import com.agile.frame.mvp.base.BasePresenter;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import unnamed.BubbleLockContract;
import unnamed.CacheService;
import unnamed.DataCache;

/** The bubble lock screen's presenter; BubbleLockPresenterFactory sets its four fields after construction. */
public class BubbleLockActivityPresenter extends BasePresenter<BubbleLockContract.Model, BubbleLockContract.View> {
    public RxErrorHandler mErrorHandler;
    public Application mApplication;
    public DataCache mDataCache;
    public CacheService mCacheService;

    /**
     * Takes the view first and the model second, the reverse of BasePresenter's order; super
     * receives them swapped back.
     */
    public BubbleLockActivityPresenter(BubbleLockContract.View view, BubbleLockContract.Model model) {
        super(model, view);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cleared after super.onDestroy, so a presenter that is still referenced elsewhere no
        // longer holds the application or the caches.
        mErrorHandler = null;
        mApplication = null;
        mDataCache = null;
        mCacheService = null;
    }
}
