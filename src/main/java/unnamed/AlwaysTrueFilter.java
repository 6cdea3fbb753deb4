/*
 * Singleton one-argument Kotlin lambda that accepts every Throwable it is given. test rejects a
 * null argument through checkNotNullParameter and otherwise returns true, and invoke casts its
 * argument to Throwable, so a value of any other type fails with ClassCastException.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import org.jetbrains.annotations.NotNull;

public final class AlwaysTrueFilter extends Lambda implements Function1 {
    public static final AlwaysTrueFilter INSTANCE = new AlwaysTrueFilter();

    public final boolean test(@NotNull Throwable error) {
        // Throws on null before returning, so true is reached only for a real Throwable.
        Intrinsics.checkNotNullParameter(error, "");
        return true;
    }

    public AlwaysTrueFilter() {
        super(1);
    }

    @Override
    public Object invoke(Object error) {
        return test((Throwable) error);
    }
}
