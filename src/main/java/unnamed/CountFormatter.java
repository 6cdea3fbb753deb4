/*
 * Formats a count as a scaled decimal using a shared pattern and divisor, both mutable statics
 * read on every call.
 */
package unnamed;

import java.util.Arrays;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * 数字格式化
 */
public final class CountFormatter {
    public static final CountFormatter INSTANCE = new CountFormatter();
    @NotNull
    public static String pattern = "%.1fw";
    public static float divisor = 10000.0f;

    @NotNull
    public final String getPattern() {
        return pattern;
    }

    public final float getDivisor() {
        return divisor;
    }

    @NotNull
    public static String format(@Nullable Integer value) {
        String result;
        if (value != null) {
            String format = pattern;
            // The int is divided as a float and printed by the pattern in the default locale; for
            // example 12345 / 10000 = 1.2345 gives "1.2w".
            Object[] objArr = new Object[]{Float.valueOf(((float) value.intValue()) / divisor)};
            result = String.format(format, Arrays.copyOf(objArr, objArr.length));
            Intrinsics.checkExpressionValueIsNotNull(result, "java.lang.String.format(format, *args)");
        } else {
            String format = pattern;
            // A null value formats the constant 1 instead, giving "1.0w" with the default pattern.
            Object[] objArr = new Object[]{Float.valueOf(1)};
            result = String.format(format, Arrays.copyOf(objArr, objArr.length));
            Intrinsics.checkExpressionValueIsNotNull(result, "java.lang.String.format(format, *args)");
        }
        return result;
    }

    public static /* synthetic */ String format$default(CountFormatter countFormatter, Integer num, int mask, Object handler) {
        // Bit 0 of mask marks the argument as omitted, so 10000 is used and gives "1.0w"; handler
        // is not read.
        if ((mask & 1) != 0) {
            num = 10000;
        }
        return countFormatter.format(num);
    }
}
