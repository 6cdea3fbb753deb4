// Stand-in for XRefreshView's footer callback (com.andview.refreshview, not served), with the members its footer uses.
package com.andview.refreshview.callback;

import com.andview.refreshview.XRefreshView;

public interface IFooterCallBack {
    void onReleaseToLoad();

    void onLoading();

    void onLoadComplete();

    void onReset();

    int getFooterHeight();

    boolean isShowing();

    void show(boolean show);

    void onLoadResult(boolean result);

    void setXRefreshView(XRefreshView refreshView);
}
