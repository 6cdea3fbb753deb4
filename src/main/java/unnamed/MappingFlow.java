package unnamed;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Wraps each downstream collector in a TransformedCollector bound to this flow, so transform sees
 * every upstream value.
 */
public final class MappingFlow implements Flow {
    public final Flow upstream;
    public final Function2 transform;

    public MappingFlow(Flow flow, Function2 function2) {
        this.upstream = flow;
        this.transform = function2;
    }

    @Override
    @Nullable
    public Object collect(@NotNull ValueEmitter valueEmitter, @NotNull Continuation continuation) {
        // The upstream result, which may signal suspension, is returned unchanged.
        return this.upstream.collect(new TransformedCollector(valueEmitter, this), continuation);
    }

    // Inlined form of collect; the markers delimit the inlined call.
    @Nullable
    public Object collectTransformed(@NotNull ValueEmitter valueEmitter, @NotNull Continuation continuation) {
        InlineMarkers.mark(4);
        new CollectContinuation(this, continuation);
        InlineMarkers.mark(5);
        Flow flow = this.upstream;
        TransformedCollector transformedCollector = new TransformedCollector(valueEmitter, this);
        InlineMarkers.mark(0);
        flow.collect(transformedCollector, continuation);
        InlineMarkers.mark(2);
        InlineMarkers.mark(1);
        return UnitResult.INSTANCE;
    }
}
