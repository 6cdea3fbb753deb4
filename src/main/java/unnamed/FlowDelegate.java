package unnamed;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Each collect wraps the downstream collector together with this flow before delegating to
 * upstream.
 */
public final class FlowDelegate implements Flow {
    public final Flow upstream;

    public FlowDelegate(Flow upstream) {
        this.upstream = upstream;
    }

    @Override
    @Nullable
    public Object collect(@NotNull FlowCollector collector, @NotNull Continuation continuation) {
        return this.upstream.collect(new FlowCollectorWrapper2(collector, this), continuation);
    }
}
