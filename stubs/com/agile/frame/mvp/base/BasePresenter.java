// Stand-in for the MVPArms-like frame com.agile.frame (not served): presenter holding its model and view.
package com.agile.frame.mvp.base;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

public class BasePresenter<M, V> implements IPresenter {
    protected M mModel;
    protected V mRootView;
    private final CompositeDisposable disposables = new CompositeDisposable();

    public BasePresenter(M model, V rootView) {
        this.mModel = model;
        this.mRootView = rootView;
    }

    /** Keeps a subscription, disposed with the presenter. */
    public void addDispose(Disposable disposable) {
        disposables.add(disposable);
    }

    @Override
    public void onDestroy() {
        disposables.clear();
        if (mModel instanceof BaseModel) {
            ((BaseModel) mModel).onDestroy();
        }
        mModel = null;
        mRootView = null;
    }
}
