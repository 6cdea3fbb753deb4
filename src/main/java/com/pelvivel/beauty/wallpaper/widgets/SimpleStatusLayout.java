/*
 * FrameLayout that shows an empty-data child or a network-error child, found by the ids
 * emptyDataLayout and networkErrorLayout and cached on first lookup. showEmpty and showError each
 * hide the other view first, so at most one is visible. A tap on the retryBtn inside the shown
 * view is passed to the registered RetryListener. If a child id is absent from the layout, calls
 * for it do nothing.
 */
package com.pelvivel.beauty.wallpaper.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.pelvivel.beauty.wallpaper.R;

public class SimpleStatusLayout extends FrameLayout {

    public LinearLayout emptyLayout;
    public LinearLayout errorLayout;
    public RetryListener retryListener;

    public SimpleStatusLayout(@NonNull Context context) {
        super(context);
    }

    public SimpleStatusLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public SimpleStatusLayout(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public SimpleStatusLayout(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }


    /**
     * Hides the error view first so at most one status view is visible.
     */
    public void showEmpty(boolean show) {
        setNetworkErrorShow(false);
        setEmptyShow(show);
    }

    public void showError(boolean show) {
        setEmptyShow(false);
        setNetworkErrorShow(show);
    }

    /**
     * 设置刷新缺省页布局内容控件点击监听
     */
    public void setOnRetryListener(RetryListener listener) {
        // notifyRetry reads this at tap time, so it may be set before or after a status view is
        // shown.
        this.retryListener = listener;
    }

    private void setEmptyShow(boolean show) {
        emptyLayout = getEmptyLayout();
        if (show) {
            if (emptyLayout != null) {
                emptyLayout.setVisibility(VISIBLE);
                // Expects the layout to contain a retryBtn; the click listener is set again on
                // each show, replacing the previous one.
                emptyLayout.findViewById(R.id.retryBtn).setOnClickListener(view -> notifyRetry());
            }
        } else if (emptyLayout != null) {
            emptyLayout.setVisibility(GONE);
        }
    }

    private void setNetworkErrorShow(boolean show) {
        errorLayout = getErrorLayout();
        if (show) {
            if (errorLayout != null) {
                errorLayout.setVisibility(VISIBLE);
                errorLayout.findViewById(R.id.retryBtn).setOnClickListener(view -> notifyRetry());
            }
        } else if (errorLayout != null) {
            errorLayout.setVisibility(GONE);
        }
    }

    /**
     * A null result is not cached, so the lookup is tried again on the next call.
     */
    private LinearLayout getEmptyLayout() {
        if (emptyLayout == null) {
            emptyLayout = findViewById(R.id.emptyDataLayout);
        }
        return emptyLayout;
    }

    private LinearLayout getErrorLayout() {
        if (errorLayout == null) {
            errorLayout = findViewById(R.id.networkErrorLayout);
        }
        return errorLayout;
    }

    /**
     * 重试接口
     */
    public interface RetryListener {
        void onRetry();
    }

    /**
     * 通知UI层去重试
     */
    private void notifyRetry() {
        // With no listener set, retry taps are ignored.
        if (retryListener != null) {
            retryListener.onRetry();
        }
    }
}
