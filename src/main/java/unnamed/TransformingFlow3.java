package unnamed;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class TransformingFlow3 implements Flow {
    public final Flow $this_unsafeTransform;
    public final SuspendFunction2 $transform;

    public TransformingFlow3(Flow flow, SuspendFunction2 suspendFunction2) {
        this.$this_unsafeTransform = flow;
        this.$transform = suspendFunction2;
    }

    @Override
    @Nullable
    public Object collect(@NotNull ValueEmitter flowCollector, @NotNull Continuation continuation) {
        // Upstream starts only when collect is called, and every call builds a new
        // TransformingFlow2 around the given collector.
        return this.$this_unsafeTransform.collect(new TransformingFlow2(flowCollector, this), continuation);
    }
}
