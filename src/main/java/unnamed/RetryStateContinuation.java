package unnamed;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Continuation that keeps the collect state of RetryStateCollector. The two saved fields hold its
 * locals.
 */
public final class RetryStateContinuation extends BaseContinuation {
    public Object result;
    public int label;
    public Object savedA;
    public Object savedB;
    public final RetryStateCollector owner;

    public RetryStateContinuation(RetryStateCollector owner, Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    @Nullable
    public final Object invokeSuspend(@NotNull Object obj) {
        this.result = obj;
        // The sign bit on label marks a resume before collect is re-entered with this
        // continuation.
        this.label |= Integer.MIN_VALUE;
        return this.owner.collect(null, this);
    }
}
