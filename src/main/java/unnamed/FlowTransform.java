package unnamed;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Collects the upstream flow through a collector that wraps the downstream one.
 */
public final class FlowTransform implements Flow {

    /**
     * This flow emits nothing itself. Every value reaches the downstream collector through a
     * TransformCollector.
     */
    public final Flow upstream;
    public final SuspendFunction2 transformer;

    public FlowTransform(Flow upstream, SuspendFunction2 sf2) {
        this.upstream = upstream;
        this.transformer = sf2;
    }

    @Nullable
    @Override
    public Object collect(@NotNull FlowCollector flowCollector, @NotNull Continuation continuation) {
        // Each collect call gets a new TransformCollector. The upstream result is returned
        // unchanged.
        return this.upstream.collect((FlowCollector) (new TransformCollector(flowCollector, this)), continuation);
    }

    // Inline variant of collect
    @Nullable
    public Object collectIntercepted(@NotNull FlowCollector flowCollector, @NotNull Continuation continuation) {
        // The continuation built between the markers is discarded. This variant ignores the
        // upstream result and always returns Unit, whereas collect returns the upstream result.
        InlineMarker.mark(4);
        new TransformCollectContinuation(this, continuation);
        InlineMarker.mark(5);
        Flow upstream = this.upstream;
        TransformCollector transformCollector = new TransformCollector(flowCollector, this);
        InlineMarker.mark(0);
        upstream.collect(transformCollector, continuation);
        InlineMarker.mark(2);
        InlineMarker.mark(1);
        return Unit.INSTANCE;
    }

}
