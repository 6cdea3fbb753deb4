package unnamed;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

// SuspendOwnerA 挂起函数 execute 的续体
public final class SuspendStateMachineA extends BaseContinuation {
    /**
     * Holds the resume step for SuspendOwnerA.execute; spill-free, so only result and pending
     * survive across suspension.
     */
    public int label;
    public Object result;
    public Object pending;
    public final SuspendOwnerA owner;

    public SuspendStateMachineA(SuspendOwnerA thisObj, Continuation continuation) {
        super(continuation);
        owner = thisObj;
    }

    @Override
    @Nullable
    public final Object invokeSuspend(@NotNull Object obj) {
        this.result = obj;
        // Sets the sign bit so execute sees a resumed continuation and reuses this object.
        this.label |= Integer.MIN_VALUE;
        return SuspendOwnerA.Companion.execute(null, this);
    }
}
