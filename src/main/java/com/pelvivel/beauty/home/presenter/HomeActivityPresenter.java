/*
 * Passes a null model to BasePresenter, so this presenter keeps only its HomeContract.Callback
 * view and has no data source.
 */
package com.pelvivel.beauty.home.presenter;

import com.agile.frame.mvp.base.BasePresenter;

import unnamed.HomeContract;

/**
 * Presenter of HomeActivity; Home calls nothing on it, so it only holds the view.
 */
public class HomeActivityPresenter extends BasePresenter<Object, HomeContract.Callback> {
    public HomeActivityPresenter(HomeContract.Callback view) {
        super(null, view);
    }
}
