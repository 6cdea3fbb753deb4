package unnamed;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class SuspendOwnerD implements FlowCollector {
    public final FlowCollector collector;
    public final TransformingFlow4 flow;

    public SuspendOwnerD(FlowCollector flowCollector, TransformingFlow4 transformingFlow4) {
        this.collector = flowCollector;
        this.flow = transformingFlow4;
    }

    /**
     * Applies flow.transform to the value, then passes the result downstream with the same
     * continuation. Whatever the collector's emit returns is handed back unchanged.
     */
    @Override // unnamed.FlowCollector
    @Nullable
    public Object emit(Object value, @NotNull Continuation continuation) {
        Object invokeSuspend = this.collector.emit(this.flow.transform.invoke(value, continuation), continuation);
        return invokeSuspend;
    }

    // Inlinable copy of emit, framed by the compiler's inline markers.
    @Nullable
    public Object emitInline(Object value, @NotNull Continuation continuation) {
        // Keep the marks in this order around the transform and emit calls. Their positions are
        // what frame the inlined body.
        InlineMarker.mark(4);
        new EmitContinuation(this, continuation);
        InlineMarker.mark(5);
        FlowCollector collector = this.collector;
        Object transformed = this.flow.transform.invoke(value, continuation);
        InlineMarker.mark(0);
        Object result = collector.emit(transformed, continuation);
        InlineMarker.mark(2);
        InlineMarker.mark(1);
        return result;
    }
}
