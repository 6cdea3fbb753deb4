/*
 * Hands a validation outcome to the task's complete callback. The BooleanRef is read only when run
 * executes, so whoever shares it may set it after construction; without a callback, nothing
 * happens.
 */
package unnamed;

import kotlin.jvm.internal.Ref;

/** Tells the task's listener whether its download passed validation (onComplete). */
public final class ValidateEndRunnable implements Runnable {
    public final UnzipTask owner;
    public final Ref.BooleanRef result;

    public ValidateEndRunnable(UnzipTask owner, Ref.BooleanRef result) {
        this.owner = owner;
        this.result = result;
    }

    @Override
    public void run() {
        TaskListener listener = owner.task.getCompleteCallback();
        if (listener != null) {
            listener.onComplete(owner.task, result.element);
        }
    }
}
