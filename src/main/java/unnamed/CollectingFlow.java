package unnamed;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Holds several upstream flows and one transform; the array is kept as passed, not copied, so
 * later changes to it are seen here.
 */
public final class CollectingFlow implements Rra {
    public final Rra[] flows;
    public final yfa transform;

    public CollectingFlow(@NotNull Rra[] flows, @NotNull yfa transform) {
        this.flows = flows;
        this.transform = transform;
    }

    @Override
    @Nullable
    public Object a(@NotNull ValueEmitter collector, @NotNull Mda continuation) {
        Rra[] flows = this.flows;
        // Always ends in a NullPointerException
        KotlinIntrinsics.throwNpe();
        throw null;
    }

    @Nullable
    public Object collectAll(@NotNull ValueEmitter collector, @NotNull Mda continuation) {
        nga.c(4);
        new CollectingContinuation(this, continuation);
        nga.c(5);
        Rra[] flows = this.flows;
        // Always ends in a NullPointerException
        KotlinIntrinsics.throwNpe();
        throw null;
    }
}
