package unnamed;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class ComposedFlow implements Flow {
    public final Flow upstream;
    public final Function1 block;

    public ComposedFlow(Flow flow, Function1 function1) {
        this.upstream = flow;
        this.block = function1;
    }

    @Override
    @Nullable
    public Object collect(@NotNull FlowCollector flowCollector, @NotNull Continuation continuation) {
        // A new ref is made on every collect and seeded with Xya.a, so separate collections never
        // share it.
        Ref.ObjectRef ref = new Ref.ObjectRef();
        ref.a = Xya.a;
        return this.upstream.collect(new eta(flowCollector, ref, this), continuation);
    }
}
