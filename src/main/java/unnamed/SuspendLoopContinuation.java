package unnamed;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Saved state of a suspended collect call on a TransformingFlow. L$0 and L$1 carry values across
 * suspension points.
 */
public final class SuspendLoopContinuation extends BaseContinuation {
    public Object result;
    public int label;
    public Object L$0;
    public Object L$1;
    public final TransformingFlow this$0;

    public SuspendLoopContinuation(TransformingFlow flow, Continuation completion) {
        super(completion);
        this.this$0 = flow;
    }

    @Override
    @Nullable
    public final Object invokeSuspend(@NotNull Object result) {
        this.result = result;
        // sign bit tells the state machine it is being resumed
        this.label |= Integer.MIN_VALUE;
        // Re-enters collect with this continuation. The null collector is not used on resumption,
        // which restores values from these fields.
        return this.this$0.collect(null, this);
    }
}
