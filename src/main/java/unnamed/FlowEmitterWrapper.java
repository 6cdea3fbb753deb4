package unnamed;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Passes each value to the flow's transform together with the downstream collector.
 */
public final class FlowEmitterWrapper implements FlowCollector {
    public final TransformFlow flow;
    public final FlowCollector collector;

    public FlowEmitterWrapper(TransformFlow flow, FlowCollector collector) {
        this.flow = flow;
        this.collector = collector;
    }

    @Nullable
    @Override
    public Object emit(Object value, @NotNull Continuation continuation) {
        // Each upstream value goes to transform together with the downstream collector. Whatever
        // transform returns is passed straight back.
        return this.flow.transform.apply(this.collector, value, continuation);
    }

    // Inline variant of emit
    @Nullable
    public Object emitIntercepted(Object value, @NotNull Continuation continuation) {
        // The WrapperEmitContinuation built between the markers is not kept. transform receives
        // the caller's continuation.
        InlineMarker.mark(4);
        new WrapperEmitContinuation(this, continuation);
        InlineMarker.mark(5);
        return this.flow.transform.apply(this.collector, value, continuation);
    }
}
