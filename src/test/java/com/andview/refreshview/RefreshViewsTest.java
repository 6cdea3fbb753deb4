/*
 * Checks the text and visibility that RefreshHeaderView and XRefreshViewFooter show after each
 * state callback, read straight from their contentText, hintText and loadingImage fields. The
 * calls run in a fixed order, so each assertion sees the text set by the call just before it. The
 * footer part also checks that hiding collapses its measured height to 0 and that a new load shows
 * it again with the loading image. The expected strings are the views' exact texts, so changing
 * those texts breaks these assertions.
 */
package com.andview.refreshview;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.view.View;

import com.andview.refreshview.view.RefreshHeaderView;
import com.andview.refreshview.view.XRefreshViewFooter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The refresh header's and footer's texts and visibility in each state XRefreshView puts them in. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class RefreshViewsTest {
    /**
     * Robolectric's application context, enough to inflate both views without an activity.
     */
    private final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void headerShowsTheTextOfEachRefreshState() {
        RefreshHeaderView header = new RefreshHeaderView(app);
        // Each callback replaces the whole text, so the order of calls here fixes what each
        // assertion expects.
        header.onReleaseToRefresh();
        assertEquals("松开刷新", header.contentText.getText().toString());
        header.onPullToRefresh();
        assertEquals("下拉刷新", header.contentText.getText().toString());
        header.onRefreshing();
        assertEquals("正在刷新", header.contentText.getText().toString());
        // onRefreshComplete picks its text from the flag: false gives the failure text and true
        // the success text.
        header.onRefreshComplete(false);
        assertEquals("刷新失败", header.contentText.getText().toString());
        header.onRefreshComplete(true);
        assertEquals("刷新成功", header.contentText.getText().toString());
        header.hide();
        assertEquals(View.GONE, header.getVisibility());
    }

    @Test
    public void footerRetriesAfterAFailureAndCollapsesWhenHidden() {
        XRefreshViewFooter footer = new XRefreshViewFooter(app);
        footer.onReleaseToLoad();
        assertEquals("松开加载更多...", footer.hintText.getText().toString());
        // Completing a load also hides the loading image, which onLoading makes visible again
        // further down.
        footer.onLoadComplete();
        assertEquals("加载完成", footer.hintText.getText().toString());
        assertEquals(View.GONE, footer.loadingImage.getVisibility());
        // A failed result sets a text that differs from the completed text, the one shown while
        // the footer waits for a retry.
        footer.onLoadResult(false);
        assertEquals("加载失败，点击重试", footer.hintText.getText().toString());

        // show(false) hides the footer, so measuring it at an exact 480 px width gives a height of
        // 0.
        footer.show(false);
        assertFalse(footer.isShowing());
        assertEquals(0, measuredHeight(footer));
        footer.onLoading();  // the retry: a load shows the hidden footer again, loading
        assertTrue(footer.isShowing());
        assertTrue(measuredHeight(footer) > 0);
        assertEquals(View.VISIBLE, footer.loadingImage.getVisibility());
        assertEquals("正在努力加载内容...", footer.hintText.getText().toString());
        // A success and then onReset bring the footer back to the same text that onReleaseToLoad
        // set at the start.
        footer.onLoadResult(true);
        assertEquals("查看更多", footer.hintText.getText().toString());
        footer.onReset();
        assertEquals("松开加载更多...", footer.hintText.getText().toString());
    }

    private static int measuredHeight(View view) {
        // The width is fixed at 480 px and the height unspecified, so the result is the footer's
        // own content height, which is 0 when it is collapsed.
        view.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.UNSPECIFIED);
        return view.getMeasuredHeight();
    }
}
