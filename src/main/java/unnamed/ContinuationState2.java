package unnamed;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class ContinuationState2 extends ContinuationImpl {
    public Object result;
    public int label;
    public Object spill1;
    public Object spill2;
    public Object spill3;
    public Object spill4;
    public Object spill5;
    public Object spill6;

    public final SuspendFunction outer;

    public ContinuationState2(SuspendFunction function, Continuation $completion) {
        super($completion);
        this.outer = function;
    }

    @Override
    @Nullable
    public final Object invokeSuspend(@NotNull Object result) {
        // The resumed value is stored before re-entering runSuspend, which gets this object as its
        // continuation and null as its first argument.
        this.result = result;
        // flag the continuation as resumed
        this.label |= Integer.MIN_VALUE;
        return this.outer.runSuspend(null, this);
    }

}
