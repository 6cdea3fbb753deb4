package unnamed;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Resume state for flow.collect: label is the resume point, result the resumed value, and
 * spill0/spill1 hold values kept across suspension.
 */
public final class SuspendActionContinuation extends ContinuationBase {
    public int label;
    public Object result;
    public Object spill0;
    public Object spill1;
    public final TransformedFlow flow;

    public SuspendActionContinuation(TransformedFlow flow, Completion completion) {
        super(completion);
        this.flow = flow;
    }

    @Override
    @Nullable
    public final Object invokeSuspend(@NotNull Object obj) {
        this.result = obj;
        // flag the continuation as resumed before re-entering the suspend function
        this.label |= Integer.MIN_VALUE;
        return this.flow.collect(null, this);
    }
}
