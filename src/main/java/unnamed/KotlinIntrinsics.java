package unnamed;

import kotlin.jvm.internal.Intrinsics;

/**
 * The Kotlin runtime's null checks (kotlin.jvm.internal.Intrinsics), under the name these files call.
 */
public final class KotlinIntrinsics {
    private KotlinIntrinsics() {
    }

    public static void checkParameterIsNotNull(Object value, String name) {
        Intrinsics.checkNotNullParameter(value, name);
    }

    public static void checkNotNullParameter(Object value, String name) {
        Intrinsics.checkNotNullParameter(value, name);
    }

    public static void requireNonNullParameter(Object value, String name) {
        Intrinsics.checkNotNullParameter(value, name);
    }

    public static void checkExpressionValueIsNotNull(Object value, String expression) {
        Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    public static void throwNpe() {
        Intrinsics.throwNpe();
    }
}
