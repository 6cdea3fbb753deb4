package unnamed;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * 转换异常
 */
public final class ThrowableMapper extends sga<Throwable> implements ufa<Throwable, Throwable> {

    public final ufa mapper;

    @Override
    @Nullable
    public final Throwable invoke(@NotNull Throwable e) {
        qga.f(e, "e");

        Object outcome;
        // Anything mapper throws is caught here, including a ClassCastException for a
        // non-Throwable result, so invoke never throws from mapper.
        try {
            xZ.a_2 companion = xZ.a;
            outcome = (Throwable) mapper.invoke(e);
            xZ.b(outcome);
        } catch (Throwable err) {
            xZ.a_2 companion = xZ.a;
            outcome = yZ.a(err);
            xZ.b(outcome);
        }

        Object mapped = outcome;
        // When xZ.f holds for the outcome, null is returned.
        if (xZ.f(mapped)) {
            mapped = null;
        }

        return (Throwable) mapped;
    }

    public ThrowableMapper(ufa mapper) {
        super(1);
        this.mapper = mapper;
    }

}
