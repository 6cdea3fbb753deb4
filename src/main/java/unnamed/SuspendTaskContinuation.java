package unnamed;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Keeps the state of a suspended SuspendTask.execute call between resumptions.
 */
public final class SuspendTaskContinuation extends BaseContinuation {
    public Object result;
    public final SuspendTask owner;
    public int label;
    public Object spill1;
    public Object spill2;
    public Object spill3;
    public Object spill4;
    public Object spill5;

    public SuspendTaskContinuation(SuspendTask suspendTask, Mda continuation) {
        super(continuation);
        owner = suspendTask;
    }

    @Override
    @Nullable
    public final Object invokeSuspend(@NotNull Object obj) {
        result = obj;
        // The sign bit flags a resumption; the resumed value reaches execute through result.
        this.label |= Integer.MIN_VALUE;
        return owner.execute((Object) null, this);
    }
}
