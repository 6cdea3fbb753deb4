package unnamed;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class ArrayCombiner implements Flow {
    /**
     * Two-argument suspend function applied across the flows.
     */
    public final SuspendFunction2 coroutineContext;
    public final Flow[] flows;

    @Override
    @Nullable
    public Object collect(@NotNull FlowCollector collector, @NotNull Continuation continuation) {
        Flow[] flowArr = this.flows;
        Intrinsics.throwNpe();
        throw null;
    }

    @Nullable
    public Object collectInternal(@NotNull FlowCollector collector, @NotNull Continuation continuation) {
        CoroutineIntrinsics.mark(4);
        new ArrayCombinerContinuation(this, continuation);
        CoroutineIntrinsics.mark(5);
        Flow[] flowArr = this.flows;
        Intrinsics.throwNpe();
        throw null;
    }

    public ArrayCombiner(Flow[] flows, SuspendFunction2 coroutineContext) {
        // The array is stored as passed, not copied, so later changes by the caller are seen here.
        this.flows = flows;
        this.coroutineContext = coroutineContext;
    }
}
