package unnamed;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Collects the upstream flow with a shared reference that starts out as NULL.
 */
public final class FlowOperator implements Flow {

    public final Flow upstream;
    public final SuspendFunction3 transformer;

    public FlowOperator(Flow upstream, SuspendFunction3 transformer) {
        this.upstream = upstream;
        this.transformer = transformer;
    }

    @Nullable
    @Override
    public Object collect(@NotNull FlowCollector col, @NotNull Continuation continuation) {
        // Each collect gets its own ref. It starts as NullSurrogate.NULL so that "nothing yet" can
        // be told apart from a real null value.
        Ref.ObjectRef emitFun = new Ref.ObjectRef<>();
        emitFun.element = NullSurrogate.NULL;
        return this.upstream.collect(new OperatorCollector(col, emitFun, this), continuation);
    }

}
