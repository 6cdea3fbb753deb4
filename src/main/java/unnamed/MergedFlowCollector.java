package unnamed;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class MergedFlowCollector implements Flow {
    public final Flow[] $flows;
    public final CombineTransform $transform;

    public MergedFlowCollector(Flow[] flows, CombineTransform transform) {
        this.$flows = flows;
        this.$transform = transform;
    }

    @Override
    @Nullable
    public Object collect(@NotNull ValueEmitter flowCollector, @NotNull Continuation continuation) {
        // New array factory and transform step objects are created on every collect call before
        // all flows go to combineFlowArray.
        return FlowUtilsKt.combineFlowArray(flowCollector, this.$flows, new CombineArrayFactory(this), new CombineTransformStep(null, this), continuation);
    }

    // Same as collect, with inline markers around the combine call
    @Nullable
    public Object collectWithState(@NotNull ValueEmitter flowCollector, @NotNull Continuation continuation) {
        // Keep the marks in this order: 4 and 5 around the continuation, 0 before combining, then
        // 2 and 1 after.
        CoroutineProbe.mark(4);
        new ChannelContinuation(this, continuation);
        CoroutineProbe.mark(5);
        Flow[] flows = this.$flows;
        CombineArrayFactory arrayFactory = new CombineArrayFactory(this);
        CombineTransformStep transformStep = new CombineTransformStep(null, this);
        CoroutineProbe.mark(0);
        FlowUtilsKt.combineFlowArray(flowCollector, flows, arrayFactory, transformStep, continuation);
        CoroutineProbe.mark(2);
        CoroutineProbe.mark(1);
        // CoroutineSingletons.INSTANCE is returned whatever combineFlowArray returns.
        return CoroutineSingletons.INSTANCE;
    }
}
