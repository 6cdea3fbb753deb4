// Stand-in for XRefreshView's footer callback (com.andview.refreshview, not served), under the name its footer uses.
package unnamed;

import com.andview.refreshview.XRefreshView;

public interface XRefreshFooter {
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
