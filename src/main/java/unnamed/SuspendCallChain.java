package unnamed;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Holds the source flows and the function applied to their values. Both are fixed at construction
 * and never reassigned.
 */
public final class SuspendCallChain implements FlowSource {

    public final FlowSource[] flows;
    public final PairFunction transform;

    public SuspendCallChain(FlowSource[] flows, PairFunction transform) {
        this.flows = flows;
        this.transform = transform;
    }

    @Override
    @Nullable
    public Object collect(@NotNull FlowSink sink, @NotNull Completion completion) {
        FlowSource[] flows = this.flows;
        ParamChecks.throwNpe();
        throw null;
    }

    @Nullable
    public Object collectInlined(@NotNull FlowSink sink, @NotNull Completion completion) {
        CoroutineIntrinsics.mark(4);
        new ChainContinuation(this, completion);
        CoroutineIntrinsics.mark(5);
        FlowSource[] flows = this.flows;
        ParamChecks.throwNpe();
        throw null;
    }
}
