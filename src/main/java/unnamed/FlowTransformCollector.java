package unnamed;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class FlowTransformCollector implements Rra {

    public final Rra delegate;
    public final ufa transform;
    public final yfa action;

    public FlowTransformCollector(Rra delegate, ufa transform, yfa action) {
        this.delegate = delegate;
        this.transform = transform;
        this.action = action;
    }

    @Override
    @Nullable
    public Object a(@NotNull Sra collector, @NotNull Mda continuation) {
        // A new holder per collection, starting at Xya.a, keeps one collector's last value out of
        // another's.
        Pga.h<Object> lastValue = new Pga.h<>();
        lastValue.a = Xya.a;
        return this.delegate.a(new qta(collector, lastValue, this), continuation);
    }

    /**
     * Same wiring as a, but the delegate's result is dropped and caa.a is always returned.
     */
    @Nullable
    public Object collectWithLoop(@NotNull Sra collector, @NotNull Mda continuation) {
        nga.c(4);
        new ota(this, continuation);
        nga.c(5);
        Pga.h<Object> lastValue = new Pga.h<>();
        lastValue.a = Xya.a;
        Rra delegate = this.delegate;
        qta wrapped = new qta(collector, lastValue, this);
        nga.c(0);
        delegate.a(wrapped, continuation);
        nga.c(2);
        nga.c(1);
        return caa.a;
    }


}
