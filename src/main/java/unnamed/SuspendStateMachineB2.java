package unnamed;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

// SuspendOwnerB 挂起函数 execute 的续体
public final class SuspendStateMachineB2 extends BaseContinuation {

    /**
     * Holds the resume step for SuspendOwnerB.execute. Only result is carried across suspension.
     */
    public int label;

    public Object result;

    public final SuspendOwnerB owner;

    public SuspendStateMachineB2(SuspendOwnerB thisObj, Continuation continuation) {
        super(continuation);
        this.owner = thisObj;
    }

    @Override
    @Nullable
    public final Object invokeSuspend(@NotNull Object obj) {
        this.result = obj;
        // Setting the sign bit marks this object as being resumed, so execute reuses it.
        this.label |= Integer.MIN_VALUE;
        return this.owner.execute(null, this);
    }
}
