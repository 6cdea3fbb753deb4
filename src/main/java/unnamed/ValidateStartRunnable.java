/*
 * Tells the wrapped task's complete callback, if any, that validation began; the callback is
 * looked up when run executes, so one set after construction is still used.
 */
package unnamed;

import kotlin.jvm.internal.Ref;

/** Tells the task's listener that its download is being validated (onStart). */
public final class ValidateStartRunnable implements Runnable {
    public final UnzipTask owner;
    public final Ref.BooleanRef result;

    public ValidateStartRunnable(UnzipTask owner, Ref.BooleanRef result) {
        this.owner = owner;
        this.result = result;
    }

    @Override
    public void run() {
        TaskListener listener = owner.task.getCompleteCallback();
        if (listener != null) {
            listener.onStart(owner.task);
        }
    }
}
