package unnamed;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Holds the result, resume label and two locals kept across a suspension of handle.
 */
public final class HandlerContinuation extends BaseContinuation {
    public Object result;
    public int label;
    public Object firstLocal;
    public Object secondLocal;
    public final SuspendHandler owner;

    public HandlerContinuation(SuspendHandler owner, Continuation continuation) {
        this.owner = owner;
        super(continuation);
    }

    @Override
    @Nullable
    public final Object invokeSuspend(@NotNull Object obj) {
        this.result = obj;
        // The sign bit marks a resumption; handle is re-entered with a null value and this
        // continuation.
        this.label |= Integer.MIN_VALUE;
        return this.owner.handle(null, this);
    }
}
