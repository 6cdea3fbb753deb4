package unnamed;

import org.jetbrains.annotations.NotNull;

/**
 * 数组工厂
 */
public final class ArrayFactory extends sga<Object[]> implements jfa<Object[]> {

    public final tva source;

    @Override
    @NotNull
    public final Object[] invoke() {
        // Allocates a new array on every call, sized to source.a, with every slot null; nothing is
        // copied.
        Object[] array = new Object[source.a.length];

        return array;
    }

    public ArrayFactory(tva source) {
        super(0);
        this.source = source;
    }

}
