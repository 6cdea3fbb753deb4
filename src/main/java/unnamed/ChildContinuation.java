package unnamed;

import kotlin.jvm.JvmField;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Cancels the child continuation when the parent job completes.
 */
public final class ChildContinuation extends JobCancellingNode<CancelCause> {
    @JvmField
    @NotNull
    public final CancellableContinuationImpl<?> child;

    public ChildContinuation(@NotNull CancelCause parent, @NotNull CancellableContinuationImpl<?> child) {
        super(parent);
        this.child = child;
    }

    @Override
    public void invoke(@Nullable Throwable cause) {
        CancellableContinuationImpl<?> child = this.child;
        // The cause passed to parentCancelled comes from the parent job. The cause argument is not
        // used.
        child.parentCancelled(child.getContinuationCancellationCause(job));
    }

    @Override
    public Object invoke(Object o) {
        // Bridge for the generic one-argument call. The cast fails unless the argument is a
        // Throwable or null.
        invoke((Throwable) o);
        return Unit.INSTANCE;
    }

    @NotNull
    @Override
    public String toString() {
        return "ChildContinuation[" + child + ']';
    }
}
