/*
 * Drags a floating window by touch and, on release, either reports a click or animates the window
 * according to the configured side pattern. All position, configuration and animation state lives
 * in the FloatWindowController host and is reached through its static accessors. This listener
 * keeps only the last raw touch point and the latest computed position. A gesture runs down, move,
 * up: down records the start and cancels any running animation, each move applies an incremental
 * delta, and up uses the touch slop to decide click versus drag before starting an animation.
 */
package unnamed;

import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.annotation.SuppressLint;
import android.view.MotionEvent;
import android.view.View;

public class DragTouchListener implements View.OnTouchListener {
    public final FloatWindowController host;
    public DragTouchListener(FloatWindowController host) { this.host = host; }
    // 上一次触摸点的原始坐标
    public float downRawX, downRawY;
    /**
     * Distance moved since the previous event, not since the down event.
     */
    public float deltaX, deltaY;
    /**
     * The last position computed during a move and passed to the position helper and the drag
     * callback.
     */
    public int newX = 0, newY = 0;

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouch(View view, MotionEvent motionEvent) {
        int action = motionEvent.getAction();
        switch (action) {
            case MotionEvent.ACTION_DOWN:
                // The host keeps the gesture's start point for the click test on release. downRawX
                // and downRawY below are overwritten on every move.
                FloatWindowController.setAnimStartX(host, motionEvent.getRawX());
                FloatWindowController.setAnimStartY(host, motionEvent.getRawY());
                downRawX = motionEvent.getRawX();
                downRawY = motionEvent.getRawY();
                // 停止当前正在执行的动画
                FloatWindowController.cancelAnimation(host);
                break;
            case MotionEvent.ACTION_MOVE:
                // Example: a move from raw x 300 to 312, with the window at x 100, gives deltaX 12
                // and newX 112 when horizontal dragging is allowed.
                deltaX = motionEvent.getRawX() - downRawX;
                deltaY = motionEvent.getRawY() - downRawY;
                // 拖动
                if (FloatWindowController.getConfig(host).canDragX) {
                    newX = (int) (FloatWindowController.getPositionHelper(host).getX() + deltaX);
                } else {
                    newX = FloatWindowController.getPositionHelper(host).getX();
                }
                if (FloatWindowController.getConfig(host).canDragY) {
                    newY = (int) (FloatWindowController.getPositionHelper(host).getY() + deltaY);
                } else {
                    newY = FloatWindowController.getPositionHelper(host).getY();
                }

                // 不允许向下拖动时保持当前 y
                if (!FloatWindowController.getConfig(host).canDragDown && deltaY > 0) {
                    newY = FloatWindowController.getPositionHelper(host).getY();
                }

                FloatWindowController.getPositionHelper(host).updatePosition(newX, newY);

                if (FloatWindowController.getConfig(host).callback != null) {
                    FloatWindowController.getConfig(host).callback.onDrag(newX, newY);
                }

                // 保存上一次的值
                downRawX = motionEvent.getRawX();
                downRawY = motionEvent.getRawY();

                break;
            case MotionEvent.ACTION_UP:
                FloatWindowController.setAnimEndX(host, motionEvent.getRawX());
                FloatWindowController.setAnimEndY(host, motionEvent.getRawY());
                // The gesture counts as a drag when either axis moved more than the touch slop
                // between down and up. That flag also becomes this method's return value.
                FloatWindowController.setPendingDismiss(host, Math.abs(FloatWindowController.getAnimEndX(host) - FloatWindowController.getAnimStartX(host)) > FloatWindowController.getTouchSlop(host)
                        || Math.abs(FloatWindowController.getAnimEndY(host) - FloatWindowController.getAnimStartY(host)) > FloatWindowController.getTouchSlop(host));

                // 未移动超过触摸阈值时视为点击
                if (!FloatWindowController.isPendingDismiss(host) && FloatWindowController.getConfig(host).callback != null) {
                    FloatWindowController.getConfig(host).callback.onClick();
                }

                int startY, endY;
                switch (FloatWindowController.getConfig(host).sidePattern) {
                    case 3:
                        // 吸附到较近的左、右屏幕边缘
                        int currentLoc = FloatWindowController.getPositionHelper(host).getX();
                        final int toX;
                        // Compares the window's centre with the screen's middle, because doubling
                        // x and adding the width gives twice the centre. Example: screen 1080,
                        // width 200 and x 500 give 1200 > 1080, so the window snaps to 880 minus
                        // the right margin.
                        if ((currentLoc * 2 + view.getWidth()) > ScreenUtil.getScreenWidth(FloatWindowController.getConfig(host).context)) {
                            toX = ScreenUtil.getScreenWidth(FloatWindowController.getConfig(host).context) - view.getWidth() - FloatWindowController.getConfig(host).rightMargin;
                        } else {
                            toX = FloatWindowController.getConfig(host).leftMargin;
                        }
                        FloatWindowController.setAnimator(host, ObjectAnimator.ofInt(currentLoc, toX));
                        FloatWindowController.getAnimator(host).addUpdateListener(new ProgressAnimatorListener(this));
                        FloatWindowController.startAnimation(host);
                        break;
                    case 4:
                        // 回到配置的偏移位置
                        PropertyValuesHolder holderParentX = PropertyValuesHolder.ofInt("x", FloatWindowController.getPositionHelper(host).getX(), FloatWindowController.getConfig(host).offsetX);
                        PropertyValuesHolder holderParentY = PropertyValuesHolder.ofInt("y", FloatWindowController.getPositionHelper(host).getY(), FloatWindowController.getConfig(host).offsetY);
                        FloatWindowController.setAnimator(host, ObjectAnimator.ofPropertyValuesHolder(holderParentX, holderParentY));
                        FloatWindowController.getAnimator(host).addUpdateListener(new OffsetAnimatorListener(this));
                        FloatWindowController.startAnimation(host);
                        break;
                    case 5:
                        // The spring-back branch runs only for a drag that did not end above its
                        // start. An upward release, or a gesture that stayed within the slop,
                        // takes the slide-out branch.
                        if (!(FloatWindowController.getAnimEndY(host) < FloatWindowController.getAnimStartY(host)) && FloatWindowController.isPendingDismiss(host)) {
                            // 未向上滑动且已移动：回到配置的偏移位置
                            PropertyValuesHolder holderParentXSpring = PropertyValuesHolder.ofInt("x", FloatWindowController.getPositionHelper(host).getX(), FloatWindowController.getConfig(host).offsetX);
                            PropertyValuesHolder holderParentYSpring = PropertyValuesHolder.ofInt("y", FloatWindowController.getPositionHelper(host).getY(), FloatWindowController.getConfig(host).offsetY);
                            FloatWindowController.setAnimator(host, ObjectAnimator.ofPropertyValuesHolder(holderParentXSpring, holderParentYSpring));
                            FloatWindowController.getAnimator(host).addUpdateListener(animation -> {
                                int curX = (Integer) animation.getAnimatedValue("x");
                                int curY = (Integer) animation.getAnimatedValue("y");
                                FloatWindowController.getPositionHelper(host).updatePosition(curX, curY);
                                if (FloatWindowController.getConfig(host).callback != null) {
                                    FloatWindowController.getConfig(host).callback.onDrag(curX, curY);
                                }
                            });
                        } else {
                            // 向上滑出屏幕，结束后隐藏
                            startY = FloatWindowController.getPositionHelper(host).getY();
                            // The target moves the whole window above the screen's top, further
                            // offset by the configured vertical offset and the status bar height.
                            endY = -view.getHeight() - FloatWindowController.getConfig(host).offsetY - ViewUtil.getStatusBarHeight(view.getContext());
                            FloatWindowController.setAnimator(host, ObjectAnimator.ofInt(startY, endY));
                            FloatWindowController.getAnimator(host).addUpdateListener(animation -> {
                                int curY = (Integer) animation.getAnimatedValue();
                                FloatWindowController.getPositionHelper(host).updateY(curY);
                                if (FloatWindowController.getConfig(host).callback != null) {
                                    // The callback receives the raw release x while only y
                                    // animates.
                                    FloatWindowController.getConfig(host).callback.onDrag((int) FloatWindowController.getAnimEndX(host), curY);
                                }
                            });
                            FloatWindowController.getAnimator(host).addListener(new SlideOutAnimatorListener(this));
                        }
                        FloatWindowController.startAnimation(host);
                        break;

                }

                break;
            case MotionEvent.ACTION_CANCEL:
                // Runs only when the activity reported as current differs from the view's context.
                if (AppManagerService.getInstance().getCurrentActivity() != view.getContext()) {
                    FloatWindowController.setVisible(host, true);
                    host.hide();
                }
                break;
        }
        // Returns the flag from the most recent release, so a drag consumes the up event. On down
        // and move, the value left by the previous gesture is returned.
        return FloatWindowController.isPendingDismiss(host); // 是否拦截 Click 事件
    }
}
