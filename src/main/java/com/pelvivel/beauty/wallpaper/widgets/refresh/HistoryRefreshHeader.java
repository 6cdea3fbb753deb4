/*
 * SmartRefreshLayout header that draws a translucent arc hanging from its top edge, with a message
 * centred near the top. The arc's depth follows the pull distance on every move. The message
 * appears at ReleaseToRefresh, stays through Refreshing, and is cleared on None, PullDownToRefresh
 * and RefreshFinish; other states leave it unchanged.
 */
package com.pelvivel.beauty.wallpaper.widgets.refresh;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.util.Log;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.scwang.smartrefresh.layout.internal.InternalAbstract;

import com.scwang.smartrefresh.layout.api.RefreshHeader;
import com.scwang.smartrefresh.layout.api.RefreshKernel;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.scwang.smartrefresh.layout.constant.SpinnerStyle;
import com.scwang.smartrefresh.layout.util.SmartUtil;

public class HistoryRefreshHeader extends InternalAbstract implements RefreshHeader {

    public int offset;
    public Path path;
    public Paint paint;
    public TextView textView;
    public RefreshState state;

    public HistoryRefreshHeader(Context context) {
        this(context, null);
    }

    public HistoryRefreshHeader(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public HistoryRefreshHeader(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mSpinnerStyle = SpinnerStyle.MatchLayout;
        setMinimumHeight(SmartUtil.dp2px(100));
        path = new Path();
        paint = new Paint();
        paint.setAntiAlias(true);
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(0x30ffffff);
        textView = new TextView(context);
        textView.setTextColor(0x66ffffff);
        textView.setTextSize(14);
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        // With no vertical rule, the text sits at the top, centred and 15 dp down.
        layoutParams.topMargin = SmartUtil.dp2px(15);
        layoutParams.addRule(RelativeLayout.CENTER_HORIZONTAL, RelativeLayout.TRUE);
        addView(textView, layoutParams);
    }

    @Override
    public void onInitialized(@NonNull RefreshKernel refreshKernel, int height, int maxDragHeight) {
        // The preview has no drag, so the arc is shown at full height.
        if (isInEditMode()) {
            offset = height;
        }
    }

    @Override
    public void onMoving(boolean isDragging, float percent, int offset, int height, int maxDragHeight) {
        // Unlike the footer, this runs regardless of any flag; a 150 px pull on a 100 px header is
        // clamped to 100.
        this.offset = Math.min(offset, height);
        postInvalidate();
    }

    @Override
    public int onFinish(@NonNull RefreshLayout refreshLayout, boolean success) {
        // Returns 1 to the refresh layout as this header's finish-animation duration.
        return 1;
    }

    @Override
    public void dispatchDraw(Canvas canvas) {
        path.reset();
        // After reset the pen is at (0, 0), so the path starts at the top-left corner.
        path.lineTo(0, 0);
        // A control point at 2 x offset puts the apex exactly offset below the top: offset 30
        // gives control y 60 and apex y 30.
        path.quadTo(getMeasuredWidth() / 2f, offset * 2f, getMeasuredWidth(), 0);
        path.lineTo(getMeasuredWidth(), 0);
        canvas.drawPath(path, paint);
        super.dispatchDraw(canvas);
    }

    @Override
    public void onStateChanged(@NonNull RefreshLayout refreshLayout, @NonNull RefreshState oldState, @NonNull RefreshState newState) {
        Log.d("onStateChanged", "onStateChanged: " + newState);
        this.state = newState;
        switch (newState) {
            case None:
                textView.setText("");
                break;
            case PullDownToRefresh:
                textView.setText("");
                break;
            // Refreshing keeps the text set on ReleaseToRefresh, so the message stays up while
            // refreshing.
            case Refreshing:
                if ("".equals(textView.getText().toString())) {
                }
                break;
            case ReleaseToRefresh:
                textView.setText("明天再来查看更新内容");
                break;
            case RefreshFinish:
                textView.setText("");
                break;
        }
    }

    @Override
    public void b(@NonNull RefreshLayout refreshLayout, int headerHeight, int maxDragHeight) {
    }

}
