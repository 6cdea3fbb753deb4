package unnamed;

import org.jetbrains.annotations.NotNull;

public final class ArrayLazyInvoker extends KLambda implements Function0 {
    public final ArrayHolder holder;

    public ArrayLazyInvoker(ArrayHolder arrayHolder) {
        super(0);
        this.holder = arrayHolder;
    }

    @Override // unnamed.Function0
    @NotNull
    public final Object[] invoke() {
        // holder.elements must be non-null, because its length is read before the unconditional
        // throw.
        Object[] elements = this.holder.elements;
        int length = elements.length;
        // Placeholder for a reified type parameter; never returns normally.
        Intrinsics.a(0, "T?");
        throw null;
    }
}
