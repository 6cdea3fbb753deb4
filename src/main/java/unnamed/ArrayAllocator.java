package unnamed;

import org.jetbrains.annotations.NotNull;

public final class ArrayAllocator extends KLambda<Object[]> implements Function0<Object[]> {
    public final ElementArrayHolder $holder;

    @Override
    @NotNull
    public final Object[] invoke() {
        // Returns an empty array sized from holder.elements as read at call time, not at
        // construction.
        return new Object[$holder.elements.length];
    }

    public ArrayAllocator(ElementArrayHolder holder) {
        super(0);
        this.$holder = holder;
    }
}
