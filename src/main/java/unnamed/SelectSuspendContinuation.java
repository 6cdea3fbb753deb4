package unnamed;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Keeps the suspended state of SelectingFlow.collect. label records the resume point, and the
 * spilled fields hold locals across a suspension.
 */
public final class SelectSuspendContinuation extends BaseContinuation {

    public Object result;

    public int label;

    public Object spilledArg1;

    public Object spilledArg2;

    public Object spilledArg3;

    public Object spilledArg4;

    public Object spilledArg5;

    public Object spilledArg6;

    public int spilledInt1;

    public int spilledInt2;

    public int spilledInt3;

    public int spilledInt4;

    public final SelectingFlow owner;

    public SelectSuspendContinuation(SelectingFlow owner, SuspendContinuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    @Nullable
    public final Object invokeSuspend(@NotNull Object obj) {
        this.result = obj;
        // The sign bit marks label as a resumption before collect is re-entered with this frame
        // and a null emitter.
        this.label |= Integer.MIN_VALUE;
        return this.owner.collect(null, this);
    }
}
