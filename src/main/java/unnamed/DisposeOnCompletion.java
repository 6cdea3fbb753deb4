package unnamed;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Disposes the handle when the job completes.
 */
public final class DisposeOnCompletion extends JobNode<CancelCause> {
    public final DisposableHandle handle;

    public DisposeOnCompletion(@NotNull CancelCause job, @NotNull DisposableHandle handle) {
        super(job);
        this.handle = handle;
    }

    @Override
    public void invoke(@Nullable Throwable cause) {
        // The handle is disposed whatever the cause, whether the job ended normally or was
        // cancelled.
        this.handle.dispose();
    }

    @Override
    public Object invoke(Object o) {
        // Bridge for the generic one-argument call. It forwards to the typed invoke and returns
        // Unit.
        invoke((Throwable) o);
        return Unit.INSTANCE;
    }

    @NotNull
    @Override
    public String toString() {
        return "DisposeOnCompletion[" + handle + ']';
    }
}
