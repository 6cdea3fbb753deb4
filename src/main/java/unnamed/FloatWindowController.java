/*
 * Controls one floating window described by a FloatWindow.Config: a position helper places and
 * shows the view, and a drag helper handles dragging. show and hide toggle visibility and, for
 * moveType 5, slide the window in from above or out upward with a value animator. Setters write
 * new offsets back into the config before moving the helper. Listener callbacks fire on show,
 * hide, dismiss, animation start and every animated position step.
 */
package unnamed;

import android.animation.ObjectAnimator;
import android.animation.TimeInterpolator;
import android.animation.ValueAnimator;
import android.os.Build;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.animation.DecelerateInterpolator;

public class FloatWindowController extends FloatWindowBase {
    /**
     * 悬浮窗参数
     */
    public FloatWindow.Config config;

    /**
     * 第一次显示
     */
    public boolean firstShow = true;

    /**
     * 悬浮窗是否显示
     */
    public boolean visible;

    /**
     * 待销毁
     */
    public boolean pendingDismiss = false;

    /**
     * 属性动画
     */
    public ValueAnimator animator;

    public float animStartX;
    public float animStartY;
    public float animEndX;
    public float animEndY;

    /**
     * 触摸的阀值大小(px）
     */
    public int touchSlop;

    /**
     * 动画插值器
     */
    public TimeInterpolator interpolator;

    /**
     * 拖动帮助类
     */
    public DragHelper dragHelper;

    public PositionHelper positionHelper;

    /**
     * For moveType 0 the helper depends on API level: SpringPositionHelper from N_MR1 up,
     * ReflectToast below; every other moveType uses SpringPositionHelper and binds touch handling.
     */
    public FloatWindowController(FloatWindow.Config config) {
        //获取配置类
        this.config = config;

        //检查拖动类型,创建反射或者spring小窗口帮助类
        if (this.config.moveType == 0) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N_MR1) {
                positionHelper = new SpringPositionHelper(config.context, config.windowOption, this.config.windowExtra);
            } else {
                positionHelper = new ReflectToast(config.context);
            }
        } else {
            positionHelper = new SpringPositionHelper(config.context, config.windowOption, this.config.windowExtra);
            // bindTouch reads the view straight from the config, so it can run before setView; it
            // attaches no listener when moveType is 1.
            bindTouch();
        }
        // Size and gravity are applied to the helper before the view is handed over.
        positionHelper.setSize(config.width, config.height);
        positionHelper.setGravity(config.gravity, config.xOffset, config.yOffset);

        //设置悬浮窗视图
        positionHelper.setView(this.config.view);
        //创建拖动帮助类
        dragHelper = new DragHelper(this.config.context.getApplicationContext(), this.config.dragOption, this.config.dragExtra, new DragHelperCallback(this));
    }

    /**
     * moveType 0 marks a fixed window: setX, setY and both ratio setters throw before changing
     * anything.
     */
    private void checkMovable() {
        if (this.config.moveType == 0) {
            throw new IllegalArgumentException("FloatWindow of this tag is not allowed to move!");
        }
    }

    private void bindTouch() {
        if (config.moveType != 1) {
            getView().setOnTouchListener(new DragTouchListener(this));
        }
    }

    /**
     * Expects animator to have been assigned by the caller. With no interpolator in the config,
     * one DecelerateInterpolator is created once, cached in the field and written into the config,
     * so later animations reuse it. A new MoveAnimatorListener is added on each call, which is
     * fine because show and hide build a fresh animator every time.
     */
    private void startAnimation() {
        if (this.config.interpolator == null) {
            if (interpolator == null) {
                interpolator = new DecelerateInterpolator();
            }
            this.config.interpolator = interpolator;
        }
        animator.setInterpolator(this.config.interpolator);
        animator.addListener(new MoveAnimatorListener(this));
        animator.setDuration(this.config.moveDuration).start();
        if (this.config.stateListener != null) {
            this.config.stateListener.onMoveAnimStart();
        }
    }

    /**
     * 取消动画（仅仅是取消当前的动画，不影响下次执行）
     */
    private void cancelAnimation() {
        if (animator != null && animator.isRunning()) {
            animator.cancel();
        }
    }

    /**
     * The first call runs positionHelper.init; later calls only make the view visible again. If it
     * is already visible, the method returns early, so neither the animation nor onShow runs
     * twice.
     */
    @Override
    public void show() {
        //首次显示
        if (firstShow) {
            positionHelper.init();
            firstShow = false;
            visible = true;
        } else {
            if (visible) { //已经显示
                return;
            } else {
                getView().setVisibility(View.VISIBLE);
                visible = true;
            }
        }
        if (this.config.moveType == 5) { //返回动画
            View v = getView();
            int startY;
            int endY = positionHelper.getY();

            // The start lies above the screen, e.g. slideOffset 200, yOffset 50 and a 60 px status
            // bar give startY -310, which then animates to the helper's current Y.
            startY = -1 * this.config.slideOffset - this.config.yOffset - ViewUtil.getStatusBarHeight(v.getContext());
            animator = ObjectAnimator.ofInt(startY, endY);
            animator.addUpdateListener(animation -> {
                int y = (int) animation.getAnimatedValue();
                positionHelper.setY(y);
                if (config.stateListener != null) {
                    config.stateListener.onPositionUpdate((int) animEndX, y);
                }
            });
            startAnimation();
        }
        if (this.config.stateListener != null) {
            this.config.stateListener.onShow();
        }
    }

    @Override
    public void hide() {
        // Runs only after a first show and while visible; otherwise hide does nothing and onHide
        // is not called.
        if (!(firstShow || !visible)) {
            if (this.config.moveType == 5) {
                View v = getView();
                int startY = positionHelper.getY();
                // The end is the view's height plus the offsets above the top, e.g. height 300,
                // yOffset 50 and status bar 60 give endY -410.
                int endY = -v.getHeight() - this.config.yOffset - ViewUtil.getStatusBarHeight(v.getContext());

                animator = ObjectAnimator.ofInt(startY, endY);
                animator.addUpdateListener(animation -> {
                    int y = (int) animation.getAnimatedValue();
                    positionHelper.setY(y);
                    if (config.stateListener != null) {
                        config.stateListener.onPositionUpdate((int) animEndX, y);
                    }
                });
                animator.addListener(new HideAnimatorListener(this));
                startAnimation();
            } else {
                getView().setVisibility(View.INVISIBLE);
            }
            // visible turns false at once, before any slide-out animation has finished.
            visible = false;
            if (config.stateListener != null) {
                config.stateListener.onHide();
            }
        }
    }

    @Override
    public void dismiss() {
        // Cancelling first stops a running animator from moving the helper after it has been
        // dismissed.
        cancelAnimation();
        positionHelper.dismiss();
        visible = false;
        if (config.stateListener != null) {
            config.stateListener.onDismiss();
        }
        if (dragHelper != null) {
            dragHelper.release();
        }
    }

    @Override
    public boolean isShowing() {
        return visible;
    }

    @Override
    public View getView() {
        // Each call refreshes touchSlop as a side effect, so the field is set only once getView
        // has been called.
        touchSlop = ViewConfiguration.get(config.context).getScaledTouchSlop();
        return config.view;
    }

    @Override
    public int getX() {
        return positionHelper.getX();
    }

    @Override
    public int getY() {
        return positionHelper.getY();
    }

    @Override
    public void setX(int x) {
        checkMovable();
        // The new offset is stored in the config, so it stays the reference value for later slide
        // animations, which read yOffset.
        this.config.xOffset = x;
        positionHelper.setX(x);
    }

    @Override
    public void setY(int y) {
        checkMovable();
        this.config.yOffset = y;
        positionHelper.setY(y);
    }

    @Override
    public void setXRatio(int screenType, float ratio) {
        checkMovable();
        // The parameter named screenType only selects the axis: 0 uses screen width, any other
        // value screen height. For example, ratio 0.25 on width 1080 gives an xOffset of 270.
        int screenSize = screenType == 0 ? ScreenUtil.getScreenWidth(config.context) : ScreenUtil.getScreenHeight(config.context);
        this.config.xOffset = (int) (screenSize * ratio);
        positionHelper.setX(this.config.xOffset);
    }

    @Override
    public void setYRatio(int screenType, float ratio) {
        checkMovable();
        // Same axis choice as setXRatio: 0 takes screen width, anything else screen height; the
        // product is truncated to int.
        int screenSize = screenType == 0 ? ScreenUtil.getScreenWidth(config.context) : ScreenUtil.getScreenHeight(config.context);
        this.config.yOffset = (int) (screenSize * ratio);
        positionHelper.setY(this.config.yOffset);
    }
}
