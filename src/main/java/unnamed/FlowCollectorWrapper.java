package unnamed;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class FlowCollectorWrapper implements ValueEmitter {
    public final ValueEmitter collector;
    public final MappedFlow flow;

    public FlowCollectorWrapper(ValueEmitter collector, MappedFlow flow) {
        this.collector = collector;
        this.flow = flow;
    }

    @Override
    @Nullable
    public Object emit(Object obj, @NotNull Continuation continuation) {
        return this.flow.transform.transformInternal(this.collector, obj, continuation);
    }

    @Nullable
    public Object emitUnchecked(Object obj, @NotNull Continuation continuation) {
        CoroutineProbe.markState(4);
        new EmitContinuation(this, continuation);
        CoroutineProbe.markState(5);
        return this.flow.transform.transformInternal(this.collector, obj, continuation);
    }
}
