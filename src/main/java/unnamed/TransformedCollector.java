package unnamed;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class TransformedCollector implements ValueEmitter {
    public final ValueEmitter $downstream;
    public final MappingFlow $transform;

    public TransformedCollector(ValueEmitter flowCollector, MappingFlow mappingFlow) {
        this.$downstream = flowCollector;
        this.$transform = mappingFlow;
    }

    @Override
    @Nullable
    public Object emit(Object obj, @NotNull Continuation continuation) {
        // The transform runs first with the same continuation, and its return value, not obj, is
        // what downstream receives.
        return this.$downstream.emit(this.$transform.transform.invoke(obj, continuation), continuation);
    }

    // Same as emit, with inline markers around the downstream call
    @Nullable
    public Object collectTransformed(Object obj, @NotNull Continuation continuation) {
        // Keep the marks in this order: 4 and 5 around the continuation, 0 before emit, then 2 and
        // 1 after.
        CoroutineProbe.mark(4);
        new TransformedCollectorContinuation(this, continuation);
        CoroutineProbe.mark(5);
        ValueEmitter downstream = this.$downstream;
        obj = this.$transform.transform.invoke(obj, continuation);
        CoroutineProbe.mark(0);
        obj = downstream.emit(obj, continuation);
        CoroutineProbe.mark(2);
        CoroutineProbe.mark(1);
        return obj;
    }
}
