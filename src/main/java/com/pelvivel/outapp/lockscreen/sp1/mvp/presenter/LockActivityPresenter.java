/*
 * Adds no behavior. Its @Inject constructor lets the dependency graph build it from the contract's
 * model and view, both passed unchanged to the parent.
 */
package com.pelvivel.outapp.lockscreen.sp1.mvp.presenter;

import javax.inject.Inject;

import unnamed.LockActivityContract;

/** The lock presenter (com.pelvivel.beauty.usercenter.presenter) under the package the lock screen's injectors use. */
public class LockActivityPresenter extends com.pelvivel.beauty.usercenter.presenter.LockActivityPresenter {
    @Inject
    public LockActivityPresenter(LockActivityContract.Model model, LockActivityContract.View rootView) {
        super(model, rootView);
    }
}
