package unnamed;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class TransformingFlow implements ValueFlow {

    public final ValueFlow upstream;

    public final TwoArgFunction transform;

    public TransformingFlow(ValueFlow upstream, TwoArgFunction transform) {
        this.upstream = upstream;
        this.transform = transform;
    }

    @Override
    @Nullable
    public Object collect(@NotNull ValueEmitter emitter, @NotNull SuspendContinuation continuation) {
        ValueFlow upstream = this.upstream;


        // Returns upstream's result directly, so a suspension result reaches the caller.
        return upstream.collect(new FilterNotCollector(emitter, this), continuation);

    }

    @Nullable
    public Object collectTransformed(@NotNull ValueEmitter emitter, @NotNull SuspendContinuation continuation) {
        ValueFlow upstream = this.upstream;
        FilterNotCollector collector = new FilterNotCollector(emitter, this);
        // Discards upstream's result and always returns UnitValue.INSTANCE.
        upstream.collect(collector, continuation);
        return UnitValue.INSTANCE;
    }
}
