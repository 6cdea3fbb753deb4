package unnamed;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Holds the result, resume label and four locals kept across a suspension of process.
 */
public final class ProcessorContinuation extends BaseContinuation {
    public Object result;
    public int label;
    public Object firstLocal;
    public Object secondLocal;
    public Object thirdLocal;
    public Object fourthLocal;
    public final SuspendProcessor owner;

    public ProcessorContinuation(SuspendProcessor owner, Continuation continuation) {
        this.owner = owner;
        super(continuation);
    }

    @Override
    @Nullable
    public final Object invokeSuspend(@NotNull Object obj) {
        this.result = obj;
        // The sign bit marks a resumption; process is re-entered with a null value and this
        // continuation.
        this.label |= Integer.MIN_VALUE;
        return this.owner.process(null, this);
    }
}
