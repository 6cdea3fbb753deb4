package unnamed;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

// SuspendOwnerC 挂起函数 execute 的续体
public final class SuspendStateMachineC2 extends BaseContinuation {

    public int label;

    public Object result;

    public final SuspendOwnerC owner;

    /**
     * The six spill fields keep execute's locals alive while it is suspended.
     */
    public Object spill1;

    public Object spill2;

    public Object spill3;

    public Object spill4;

    public Object spill5;

    public Object spill6;

    public SuspendStateMachineC2(SuspendOwnerC thisObj, Continuation continuation) {
        super(continuation);
        this.owner = thisObj;
    }

    @Override
    @Nullable
    public final Object invokeSuspend(@NotNull Object obj) {
        this.result = obj;
        // The sign bit tells execute to resume with this object instead of wrapping a new one.
        this.label |= Integer.MIN_VALUE;
        return this.owner.execute(null, this);
    }
}
