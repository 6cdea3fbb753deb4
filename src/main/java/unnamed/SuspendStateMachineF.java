package unnamed;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

// SuspendOwnerF 挂起函数 execute 的续体
public final class SuspendStateMachineF extends BaseContinuation {

    /**
     * Holds the resume step for SuspendOwnerF.execute. The two spill fields keep locals across
     * suspension.
     */
    public int label;

    public Object result;

    public final SuspendOwnerF owner;

    public Object spill1, spill2;

    public SuspendStateMachineF(SuspendOwnerF thisObj, Continuation continuation) {
        super(continuation);
        this.owner = thisObj;
    }

    @Override
    @Nullable
    public final Object invokeSuspend(@NotNull Object obj) {
        this.result = obj;
        // The sign bit tells execute this is a resume, so it reuses this object.
        this.label |= Integer.MIN_VALUE;
        return this.owner.execute(null, this);
    }
}
