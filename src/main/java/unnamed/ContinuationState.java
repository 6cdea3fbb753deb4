package unnamed;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class ContinuationState extends BaseContinuation {
    public Object result;
    public int label;
    public Object savedLocal;
    public final SuspendSource owner;

    public ContinuationState(SuspendSource owner, Continuation continuation) {
        this.owner = owner;
        super(continuation);
    }

    @Override
    @Nullable
    public final Object invokeSuspend(@NotNull Object obj) {
        this.result = obj;
        // Setting the sign bit of label marks this call as a resumption rather than a first entry
        // into await.
        this.label |= Integer.MIN_VALUE;
        return SuspendSource.await(this.owner, this);
    }
}
