package unnamed;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class CombinedCollector implements Rra {
    public final Rra[] collectors;
    public final Cfa combiner;

    public CombinedCollector(@NotNull Rra[] collectors, @NotNull Cfa combiner) {
        super();
        this.collectors = collectors;
        this.combiner = combiner;
    }

    @Override
    @Nullable
    public Object a(@NotNull Sra collector, @NotNull Mda continuation) {
        // Pya.a receives all the collectors, pxa to supply the value array and qxa as the
        // transform.
        return Pya.a(collector, this.collectors, new pxa(this), new qxa(null, this), continuation);
    }

    /**
     * Same call as a, but Pya.a's result is dropped and caa.a is always returned.
     */
    @Nullable
    public Object collectCombined(@NotNull Sra collector, @NotNull Mda continuation) {
        nga.c(4);
        new oxa(this, continuation);
        nga.c(5);
        Rra[] flows = this.collectors;
        pxa arrayFactory = new pxa(this);
        qxa transform = new qxa(null, this);
        nga.c(0);
        Pya.a(collector, flows, arrayFactory, transform, continuation);
        nga.c(2);
        nga.c(1);
        return caa.a;
    }
}
