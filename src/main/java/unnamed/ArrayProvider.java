package unnamed;

import org.jetbrains.annotations.NotNull;

public final class ArrayProvider extends Lambda implements Function0 {
    public final hva source;

    public ArrayProvider(hva flow) {
        super(0);
        this.source = flow;
    }

    @Override // kotlin.jvm.functions.Function0
    @NotNull
    public final Object[] invoke() {
        int length = this.source.a.length;
        Intrinsics.a(0, "T?");
        throw null;
    }
}
