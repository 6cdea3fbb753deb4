package unnamed;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Saved state of a suspended collect call. The L$ fields carry values across suspension points and
 * label records where to resume.
 */
public final class SuspendContinuation extends BaseContinuation {
    public Object result;
    public int label;
    public Object L$0;
    public Object L$1;
    public Object L$2;
    public Object L$3;
    public Object L$4;
    public final CollectorFlow this$0;

    public SuspendContinuation(CollectorFlow flow, Continuation completion) {
        super(completion);
        this.this$0 = flow;
    }

    @Override
    @Nullable
    public final Object invokeSuspend(@NotNull Object result) {
        this.result = result;
        // sign bit tells the state machine it is being resumed
        this.label |= Integer.MIN_VALUE;
        // Re-enters collect with this continuation as the resume state. The null collector is not
        // used on resumption, which restores values from these fields.
        return this.this$0.collect(null, this);
    }
}
