package unnamed;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Holds the result, resume label and six object and two int locals kept across a suspension of
 * emit.
 */
public final class SinkContinuation extends BaseContinuation {
    public Object result;
    public int label;
    public Object firstLocal;
    public Object secondLocal;
    public Object thirdLocal;
    public Object fourthLocal;
    public Object fifthLocal;
    public Object sixthLocal;
    public int count;
    public int index;
    public final SuspendSink owner;

    public SinkContinuation(SuspendSink owner, Continuation continuation) {
        this.owner = owner;
        super(continuation);
    }

    @Override
    @Nullable
    public final Object invokeSuspend(@NotNull Object obj) {
        this.result = obj;
        // The sign bit marks a resumption; emit is re-entered with a null value and this
        // continuation.
        this.label |= Integer.MIN_VALUE;
        return this.owner.emit(null, this);
    }
}
