package com.pelvivel.beauty.home.presenter;

import com.agile.frame.mvp.base.BasePresenter;

import unnamed.ContractHolder;

/**
 * Presenter of HomeActivity; Home calls nothing on it, so it only holds the view.
 */
public class HomeActivityPresenter extends BasePresenter<Object, ContractHolder.Callback> {
    public HomeActivityPresenter(ContractHolder.Callback view) {
        super(null, view);
    }
}
