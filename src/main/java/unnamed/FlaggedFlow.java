package unnamed;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Passes upstream values through a FlowWrapper holding the collector and a per-call flag.
 */
public final class FlaggedFlow implements Rra {
    public final Rra upstream;
    public final yfa transform;

    public FlaggedFlow(@NotNull Rra upstream, @NotNull yfa transform) {
        this.upstream = upstream;
        this.transform = transform;
    }

    @Override
    @Nullable
    public Object a(@NotNull ValueEmitter collector, @NotNull Mda continuation) {
        // A fresh flag per collection, starting false, so collectors never share it.
        Pga.a_2 continueNext = new Pga.a_2();
        continueNext.a = false;
        return upstream.a(new FlowWrapper(collector, continueNext, this), continuation);
    }
}
