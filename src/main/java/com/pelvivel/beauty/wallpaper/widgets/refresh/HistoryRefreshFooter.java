/*
 * SmartRefreshLayout footer that shows nothing at runtime until setNoMoreData(true) is called.
 * After that, onMoving passes the pull-up distance into offset, and dispatchDraw draws a
 * translucent arc rising from the bottom edge by that amount. A fixed no-more-content message
 * appears in the Loading and ReleaseToLoad states. The arc is drawn on every draw pass, so its
 * size is whatever offset was last set.
 */
package com.pelvivel.beauty.wallpaper.widgets.refresh;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.internal.InternalAbstract;

import com.scwang.smartrefresh.layout.api.RefreshFooter;
import com.scwang.smartrefresh.layout.api.RefreshKernel;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.scwang.smartrefresh.layout.constant.SpinnerStyle;
import com.scwang.smartrefresh.layout.util.SmartUtil;

public class HistoryRefreshFooter extends InternalAbstract implements RefreshFooter {

    /**
     * Pull distance clamped to the footer height; dispatchDraw turns it into the arc height.
     */
    public int offset;

    public Path path;
    public Paint paint;
    public TextView textView;
    public boolean noMoreData = false;
    public RecyclerView recyclerView;
    public RefreshState state;

    public HistoryRefreshFooter(Context context) {
        this(context, null);
    }

    public HistoryRefreshFooter(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public HistoryRefreshFooter(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mSpinnerStyle = SpinnerStyle.MatchLayout;
        setMinimumHeight(SmartUtil.dp2px(100));
        path = new Path();
        paint = new Paint();
        paint.setAntiAlias(true);
        paint.setStyle(Paint.Style.FILL);
        // Alpha 0x30 makes the arc a faint translucent white; the text below uses alpha 0x66.
        paint.setColor(0x30ffffff);
        textView = new TextView(context);
        textView.setTextColor(0x66ffffff);
        textView.setTextSize(14);
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        layoutParams.bottomMargin = SmartUtil.dp2px(15);
        // The message is pinned to the bottom centre, 15 dp above the edge.
        layoutParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM, RelativeLayout.TRUE);
        layoutParams.addRule(RelativeLayout.CENTER_HORIZONTAL, RelativeLayout.TRUE);
        addView(textView, layoutParams);
    }

    @Override
    public void onInitialized(@NonNull RefreshKernel refreshKernel, int height, int maxDragHeight) {
        // The layout preview has no drag, so the arc is drawn at full height to stay visible.
        if (isInEditMode()) {
            offset = height;
        }
    }

    @Override
    public void onMoving(boolean isDragging, float percent, int offset, int height, int maxDragHeight) {
        if (this.noMoreData) {
            // A pull of 150 px on a 100 px footer is clamped to a 100 px arc. Without noMoreData,
            // the arc stays where it was.
            this.offset = Math.min(offset, height);
            postInvalidate();
        }
    }

    @Override
    public void dispatchDraw(Canvas canvas) {
        path.reset();
        path.moveTo(0, getMeasuredHeight());
        // The control point sits 2 x offset above the bottom, so the curve's apex rises exactly
        // offset. For height 100 and offset 40, control y is 20 and apex y is (100 + 2*20 + 100) /
        // 4 = 60.
        path.quadTo(getMeasuredWidth() / 2f, getMeasuredHeight() - offset * 2f, getMeasuredWidth(), getMeasuredHeight());
        path.lineTo(getMeasuredWidth(), getMeasuredHeight());
        canvas.drawPath(path, paint);
        // Children draw after the arc, so the text sits on top of it.
        super.dispatchDraw(canvas);
    }

    @Override
    public int onFinish(@NonNull RefreshLayout refreshLayout, boolean success) {
        return 1;
    }

    @Override
    public void onStateChanged(@NonNull RefreshLayout refreshLayout, @NonNull RefreshState oldState, @NonNull RefreshState newState) {
        this.state = newState;
        // Cleared on every state change, so the message shows only while loading or ready to load.
        textView.setText("");
        switch (newState) {
            case None:
                break;
            case Loading:
            case ReleaseToLoad:
                if (this.noMoreData) {
                    if ("".equals(textView.getText().toString())) {
                        textView.setText("暂无更多内容");
                    }
                }
                break;
            case PullDownCanceled:
                break;
            case RefreshFinish:
                break;
            case LoadingFinish:
                break;
        }
    }

    @Override
    public void b(@NonNull RefreshLayout refreshLayout, int headerHeight, int maxDragHeight) {
    }

    @Override
    public boolean setNoMoreData(boolean noMoreData) {
        this.noMoreData = noMoreData;
        return this.noMoreData;
    }

    public void setRecyclerView(RecyclerView recyclerView) {
        this.recyclerView = recyclerView;
    }

}
