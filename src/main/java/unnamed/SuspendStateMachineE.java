package unnamed;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

// SuspendOwnerE 挂起函数 execute 的续体
public final class SuspendStateMachineE extends BaseContinuation {

    public int label;

    public Object result;

    public final SuspendOwnerE owner;

    public Object spill1, spill2, spill3, spill4, spill5, spill6;

    public SuspendStateMachineE(SuspendOwnerE thisObj, Continuation continuation) {
        super(continuation);
        this.owner = thisObj;
    }

    @Override
    @Nullable
    public final Object invokeSuspend(@NotNull Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;

        return this.owner.execute(null, this);
    }
}
