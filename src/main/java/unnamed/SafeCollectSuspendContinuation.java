package unnamed;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Resume frame for SafeCollectingFlow.collect. It has two spilled values, and label's sign bit
 * marks a resumption.
 */
public final class SafeCollectSuspendContinuation extends BaseContinuation {

    public Object result;

    public int label;

    public Object spilledArg1;

    public Object spilledArg2;

    public final SafeCollectingFlow owner;

    public SafeCollectSuspendContinuation(SafeCollectingFlow owner, SuspendContinuation continuation) {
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
