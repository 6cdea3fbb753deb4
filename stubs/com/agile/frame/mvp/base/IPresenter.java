// Stand-in for the MVPArms-like frame com.agile.frame (not served): what a screen's presenter answers to.
package com.agile.frame.mvp.base;

public interface IPresenter {
    void onDestroy();
}
