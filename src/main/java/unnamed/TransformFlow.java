package unnamed;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class TransformFlow implements Flow {
    public final Flow upstream;
    public final FlowTransformer transformer;

    public TransformFlow(Flow upstream, FlowTransformer transformer) {
        this.upstream = upstream;
        this.transformer = transformer;
    }

    @Nullable
    @Override
    public Object collect(@NotNull ValueEmitter collector, @NotNull Continuation continuation) {
        return this.upstream.collect(new FlowCollectorWrapper2(collector, this), continuation);
    }

    @Nullable
    public Object collectUnchecked(@NotNull ValueEmitter collector, @NotNull Continuation continuation) {
        CoroutineProbe.markState(4);
        new CollectContinuation(this, continuation);
        CoroutineProbe.markState(5);
        Flow upstream = this.upstream;
        FlowCollectorWrapper2 wrapper = new FlowCollectorWrapper2(collector, this);
        CoroutineProbe.markState(0);
        upstream.collect(wrapper, continuation);
        CoroutineProbe.markState(2);
        CoroutineProbe.markState(1);
        return UnitValue.INSTANCE;
    }
}
