/*
 * Kotlin one-argument function that accepts a Throwable and returns null, discarding the error.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

// 忽略异常并返回 null 的 Lambda
public final class IgnoreErrorLambda extends Lambda implements Function1 {

    public static final IgnoreErrorLambda INSTANCE = new IgnoreErrorLambda();

    public IgnoreErrorLambda() {
        super(1);
    }

    @Nullable
    public final Void ignoreError(@NotNull Throwable it) {
        return null;
    }

    @Override
    public Object invoke(Object obj) {
        // Because of the cast, a non-Throwable argument throws ClassCastException instead of being
        // ignored.
        return ignoreError((Throwable) obj);
    }
}
