package unnamed;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class CollectContinuation extends ContinuationImpl {
    public Object spilled0;
    public Object spilled1;
    public Object spilled2;
    public Object spilled3;
    public int label;
    public final gua owner;
    public Object result;

    public CollectContinuation(gua flow, Continuation continuation) {
        super(continuation);
        this.owner = flow;
    }

    @Override
    @Nullable
    public final Object invokeSuspend(@NotNull Object obj) {
        this.result = obj;
        // Setting the sign bit marks this as a resumed call, so owner.a continues from label
        // instead of starting over.
        this.label |= Integer.MIN_VALUE;
        return this.owner.a(null, this);
    }
}
