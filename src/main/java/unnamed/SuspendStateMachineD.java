package unnamed;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

// SuspendOwnerD 挂起函数 execute 的续体
public final class SuspendStateMachineD extends BaseContinuation {

    /**
     * Holds the resume step for SuspendOwnerD.execute. Only result is carried across suspension.
     */
    public int label;

    public Object result;

    public final SuspendOwnerD owner;

    public SuspendStateMachineD(SuspendOwnerD thisObj, Continuation continuation) {
        super(continuation);

        this.owner = thisObj;
    }

    @Override
    @Nullable
    public final Object invokeSuspend(@NotNull Object obj) {
        this.result = obj;
        // The sign bit marks a resume so execute reuses this continuation object.
        this.label |= Integer.MIN_VALUE;

        return this.owner.execute(null, this);
    }
}
