package unnamed;

import kotlin.jvm.internal.Intrinsics;

/**
 * The Kotlin runtime's parameter checks (kotlin.jvm.internal.Intrinsics), under the name these files call.
 */
public final class ParamChecks {
    private ParamChecks() {
    }

    public static void checkNotNull(Object value, String name) {
        Intrinsics.checkNotNullParameter(value, name);
    }

    public static void throwNpe() {
        Intrinsics.throwNpe();
    }
}
