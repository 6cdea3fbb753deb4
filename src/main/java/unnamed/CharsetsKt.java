/*
 * Returns the Charset for a name via Charset.forName, which throws for an unknown or unsupported
 * name, then asserts that the result is non-null.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import java.nio.charset.Charset;

import kotlin.internal.InlineOnly;

public final class CharsetsKt {
    @InlineOnly
    public static final Charset charsetOf(String charsetName) {
        Charset forName = Charset.forName(charsetName);
        Intrinsics.checkNotNullExpressionValue(forName, "Charset.forName(charsetName)");
        return forName;
    }
}
