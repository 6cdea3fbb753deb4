package unnamed;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Resume frame for CollectingFlow.collect. It has two spilled values, and label's sign bit marks a
 * resumption.
 */
public final class CollectSuspendContinuation2 extends BaseContinuation {

    public Object result;

    public int label;

    public Object spilledArg1;

    public Object spilledArg2;

    public final CollectingFlow owner;

    public CollectSuspendContinuation2(CollectingFlow owner, SuspendContinuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    @Nullable
    public final Object invokeSuspend(@NotNull Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.collect(null, this);
    }
}
