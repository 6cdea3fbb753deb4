/*
 * Implementers must handle both calls, because neither has a default body.
 */
package unnamed;

/** Finger movement on a SlideHorLockView: each step (dx), the return when let go early (isBack), and the unlock. */
public interface SlideListener {
    void onSlide(int dx, boolean isBack);

    void onSlideFinished(boolean isFinish);
}
