package unnamed;

import java.nio.charset.Charset;

import kotlin.internal.InlineOnly;

public final class CharsetsKt {
    @InlineOnly
    public static final Charset charsetOf(String str) {
        Charset forName = Charset.forName(str);
        KotlinIntrinsics.checkNotNullExpressionValue(forName, "Charset.forName(charsetName)");
        return forName;
    }
}
