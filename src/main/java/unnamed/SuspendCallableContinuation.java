package unnamed;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Keeps the state of a suspended SuspendCallable.call between resumptions.
 */
public final class SuspendCallableContinuation extends BaseContinuation {
    public Object result;
    public final SuspendCallable owner;
    public int label;

    public SuspendCallableContinuation(SuspendCallable suspendCallable, Mda continuation) {
        super(continuation);
        owner = suspendCallable;
    }

    @Override
    @Nullable
    public final Object invokeSuspend(@NotNull Object obj) {
        result = obj;
        // The sign bit flags a resumption; the value reaches call through result.
        this.label |= Integer.MIN_VALUE;
        return owner.call((Object) null, this);
    }
}
