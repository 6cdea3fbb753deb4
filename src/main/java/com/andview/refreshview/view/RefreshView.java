/*
 * Custom view that draws three coloured dots and animates them as a loading indicator. init
 * converts the dp constants to pixels and builds a 1.5 s, endlessly restarting linear animator
 * that hands its events to RefreshAnimatorListener and RefreshUpdateListener, built with this
 * view; the static getDots and animateDot give such listeners access to the dots. onMeasure falls
 * back to default sizes, then onLayout computes the content size and layoutDots creates the dots
 * once and places them by originState. While the user pulls, moveDots spreads the two small dots
 * apart; while animating, animateDot grows, moves and shrinks each dot, and stopAnimation cancels
 * and puts the dots back.
 */
package com.andview.refreshview.view;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;
import android.view.animation.LinearInterpolator;

import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.List;

import unnamed.RefreshAnimatorListener;
import unnamed.RefreshUpdateListener;

public class RefreshView extends View {
    public static final int STYLE_ORIGIN = 0;
    public static final int STYLE_ALTERNATE = 1;
    public final int INDEX_FIRST = 0;
    public final int INDEX_SECOND = 1;
    public final int INDEX_THIRD = 2;
    public final int DEFAULT_WIDTH_DP = 40;
    public final int DEFAULT_HEIGHT_DP = 26;
    public final int LARGE_RADIUS_DP = 7;
    public final int SMALL_RADIUS_DP = 4;

    public Paint paint = null;

    public int largeRadius;//大球半径
    public int smallRadius;//小球半径
    /**
     * Distance from the content centre to where the centre of a small dot touches the left edge;
     * set only when the dots are first created.
     */
    public int moveDistance;//摆动距离
    public int originState = STYLE_ORIGIN;//初始的样式
    public int viewWidth;
    public int viewHeight;
    public int defaultWidth;
    public int defaultHeight;
    public boolean refreshing = false;


    public Animator animator;
    /**
     * Kept in index order first, second, third; onDraw paints in this order, so the third dot is
     * drawn on top.
     */
    public List<Dot> dots = new ArrayList<>();

    public class Dot {
        public int x;
        public int y;
        public int radius;//半径
        public int color;//颜色

        public Dot(int x, int y, int radius, int color) {
            this.x = x;
            this.y = y;
            this.radius = radius;
            this.color = color;
        }
    }

    public RefreshView(Context context) {
        super(context);
        init();
    }

    public RefreshView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public RefreshView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    // 供动画监听器访问
    public static List getDots(RefreshView view) {
        return view.dots;
    }

    // 供动画监听器访问
    public static void animateDot(RefreshView view, Dot dot, int index, float ratio) {
        view.animateDot(dot, index, ratio);
    }

    private void init() {
        float density = getResources().getDisplayMetrics().density;
        // Casts truncate: at density 2.0 this gives largeRadius 14, smallRadius 8, defaultWidth
        // 80, defaultHeight 52; at 1.5 largeRadius becomes 10.
        largeRadius = (int) (LARGE_RADIUS_DP * density);
        smallRadius = (int) (SMALL_RADIUS_DP * density);
        defaultWidth = (int) (DEFAULT_WIDTH_DP * density);
        defaultHeight = (int) (DEFAULT_HEIGHT_DP * density);
        paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setStyle(Paint.Style.FILL);
        initAnimator();
    }


    private void initAnimator() {
        final ValueAnimator valueAnimator = ValueAnimator.ofFloat(0.0f, 1.0f);
        valueAnimator.setDuration(1500L);
         /*
         * 设置出啊那个更新重复的次数
         */
        valueAnimator.setRepeatCount(ValueAnimator.INFINITE);
        valueAnimator.setRepeatMode(ValueAnimator.RESTART);
        valueAnimator.setInterpolator(new LinearInterpolator());
        valueAnimator.addListener(new RefreshAnimatorListener(this));
        valueAnimator.addUpdateListener(new RefreshUpdateListener(this));
        animator = valueAnimator;
    }

    private void layoutDots() {
        //init layout
        if (dots.isEmpty()) {
            int centerX = viewWidth / 2;
            int centerY = viewHeight / 2;
            // With viewWidth 80 and smallRadius 8, centerX is 40 and moveDistance 32, so a dot
            // travelling 2 * moveDistance from x = 8 ends at 72, touching the right edge.
            moveDistance = centerX - smallRadius;
            Dot firstDot = new Dot(centerX, centerY, smallRadius, 0xFFFF7F0A);
            Dot thirdDot = new Dot(centerX, centerY, largeRadius, 0xFFFF0000);
            Dot secondDot = new Dot(centerX, centerY, smallRadius, 0xFFFACD0A);

            // Inserted by index rather than creation order, so the large red dot sits at
            // INDEX_THIRD.
            dots.add(INDEX_FIRST, firstDot);
            dots.add(INDEX_SECOND, secondDot);
            dots.add(INDEX_THIRD, thirdDot);
        }

        // Origin style stacks all three dots at the centre, with the large dot drawn over the two
        // small ones.
        if (originState == STYLE_ORIGIN) {
            int centerX = viewWidth / 2;
            int centerY = viewHeight / 2;

            for (int i = 0; i < dots.size(); i++) {
                Dot dot = dots.get(i);
                dot.x = centerX;
                dot.y = centerY;
                if (i == INDEX_THIRD) {
                    dot.radius = largeRadius;
                } else {
                    dot.radius = smallRadius;
                }
            }
        } else {
            resetDotsLayout();
        }
    }

    public void setOriginState(int state) {
        // Any value other than STYLE_ORIGIN is stored as STYLE_ALTERNATE.
        if (state == STYLE_ORIGIN) {
            originState = STYLE_ORIGIN;
        } else {
            originState = STYLE_ALTERNATE;
        }
    }


    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Cancels a running animation when the view leaves the window so it stops driving this
        // view.
        stopAnimation();
    }

    @Override
    public void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        // Must run before layoutDots, which reads viewWidth and viewHeight.
        updateSize(getMeasuredWidth(), getMeasuredHeight());
        layoutDots();
    }

    @Override
    public void onDraw(Canvas canvas) {
        for (Dot dot : dots) {
            paint.setColor(dot.color);
            //通过paddingleft 和 paddingtop 来调整dots的坐标
            canvas.drawCircle(dot.x + getPaddingLeft(), dot.y + getPaddingTop(), dot.radius, paint);
        }
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {

        /**
         * measureSpec是 mode  +  size 的组合体
         */
        int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        int widthSize = MeasureSpec.getSize(widthMeasureSpec);

        int heightMode = MeasureSpec.getMode(heightMeasureSpec);
        int heightSize = MeasureSpec.getSize(heightMeasureSpec);

        // A wrap-style width with a fixed height keeps the height and uses the default width; the
        // reverse case keeps the width. Both exact keeps both, and every other mix, including
        // UNSPECIFIED or both AT_MOST, uses the defaults without clamping to the given size.
        if (widthMode == MeasureSpec.AT_MOST && heightMode == MeasureSpec.EXACTLY) {//自适应模式    固定值模式
            setMeasuredDimension(defaultWidth, heightSize);
        } else if (widthMode == MeasureSpec.EXACTLY && heightMode == MeasureSpec.AT_MOST) {
            setMeasuredDimension(widthSize, defaultHeight);
        } else if (widthMode == MeasureSpec.EXACTLY
                && heightMode == MeasureSpec.EXACTLY) {
            setMeasuredDimension(widthSize, heightSize);
        } else {
            setMeasuredDimension(defaultWidth, defaultHeight);
        }

    }

    private void updateSize(int width, int height) {
        // Content size excludes padding and goes negative if padding exceeds the measured size.
        this.viewWidth = width - getPaddingLeft() - getPaddingRight();
        this.viewHeight = height - getPaddingTop() - getPaddingBottom();
    }

    public void startAnimation() {
        // Skips the call when the animation is already running, so the cycle is not restarted.
        if (animator != null && !animator.isRunning()) {
            animator.start();
        }
    }

    public void resetDotsLayout() {
        // Does nothing before the first layout has created the dots. The result is first at the
        // left edge, third centred and second at the right edge, and postInvalidate lets this run
        // off the UI thread.
        if (dots.size() > 0 && dots.size() >= 3) {
            Dot first = dots.get(INDEX_FIRST);
            first.x = smallRadius;
            first.radius = smallRadius;
            Dot third = dots.get(INDEX_THIRD);
            third.x = viewWidth / 2;
            third.radius = largeRadius;
            Dot second = dots.get(INDEX_SECOND);
            second.x = viewWidth - smallRadius;
            second.radius = smallRadius;
            postInvalidate();
        }
    }

    /**
     * 拉动过程中点的移动
     */
    public void moveDots(float fraction) {
        // Pull movement applies only in origin style, not during the looping animation, and not
        // for fractions above 1.
        if (originState == STYLE_ALTERNATE) {
            return;
        }
        if (animator != null && animator.isRunning()) {
            return;
        }
        if (fraction > 1) {
            return;
        }
        // Needs the dots created by a prior layout. With smallRadius 8, viewWidth 80 and
        // moveDistance 32, fraction 0 puts both small dots at 40, 0.5 puts them at 24 and 56, and
        // 1 puts them at 8 and 72.
        Dot first = dots.get(INDEX_FIRST);
        first.x = (int) (smallRadius + moveDistance * (1 - fraction));
        Dot second = dots.get(INDEX_SECOND);
        second.x = (int) (viewWidth / 2 + moveDistance * fraction);
        postInvalidate();
    }


    public void stopAnimation() {
        // After cancelling, layoutDots returns the dots to their resting positions for the current
        // style.
        if (animator != null && animator.isRunning()) {
            animator.cancel();
            Log.d("refreshView", "cancle");
            layoutDots();
        }
    }


    private void animateDot(Dot dot, int index, float ratio) {
        // Each dot gets its own phase offset, wrapped back into [0, 1): first +1/6, second -1/6,
        // third +1/2. The dots are therefore out of step with each other.
        switch (index) {
            case INDEX_FIRST:
                if (ratio < 5f / 6) {
                    ratio = ratio + 1f / 6;
                } else {
                    ratio = ratio - 5f / 6;
                }
                break;
            case INDEX_SECOND:

                if (ratio < 1f / 6) {
                    ratio = ratio + 5f / 6;
                } else {
                    ratio = ratio - 1f / 6;
                }
                break;
            case INDEX_THIRD:
                if (ratio < 0.5f) {
                    ratio = ratio + 0.5f;
                } else {
                    ratio = ratio - 0.5f;
                }
                break;
            default:

                break;
        }

        // Each cycle has three phases. The first sixth grows the dot at the left edge, the middle
        // two thirds carry it across as it swells and shrinks, and the last sixth shrinks it to
        // nothing. For example, the first dot at ratio 0.25 shifts to 0.417 and bounces at 0.375:
        // with radii 8 and 14 and moveDistance 32, that gives radius 12 at x 32.
        if (ratio <= 1f / 6) {
            scaleDot(dot, ratio * 6);
        } else if (ratio >= 5f / 6) {
            shrinkDot(dot, 6 * (ratio - 5f / 6));
        } else {
            bounceDot(dot, (ratio - 1f / 6) * 3 / 2);
        }
    }


    /**
     * 放大小球
     */
    private void scaleDot(Dot dot, float ratio) {
        // Radius grows from 0 to smallRadius and the dot is pinned at the left edge; y is never
        // changed by the animation.
        dot.radius = (int) (smallRadius * ratio);
        dot.x = smallRadius;
    }

    /**
     * 缩小小球
     */
    private void shrinkDot(Dot dot, float ratio) {
        // Only the radius changes, so the dot fades out where bounceDot left it, near the right
        // edge.
        dot.radius = (int) ((1 - ratio) * smallRadius);
    }


    /**
     * 衔接
     */
    private void bounceDot(Dot dot, float ratio) {
        // Radius rises linearly from smallRadius to largeRadius at ratio 0.5 and falls back by
        // ratio 1. Meanwhile x moves from smallRadius to smallRadius + 2 * moveDistance.
        int delta = largeRadius - smallRadius;
        if (ratio < 0.5) {
            dot.radius = (int) (smallRadius + 2 * ratio * delta);
        } else {
            dot.radius = (int) (largeRadius - 2 * (ratio - 0.5) * delta);
        }
        dot.x = (int) (smallRadius + 2 * moveDistance * ratio);
    }


}
