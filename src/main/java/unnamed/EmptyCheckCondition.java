package unnamed;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class EmptyCheckCondition extends zza.c {
    public final zza node;
    public final epa source;

    public EmptyCheckCondition(zza node, zza newNode, epa epaVar) {
        super(newNode);
        this.node = node;
        this.source = epaVar;
    }

    /**
     * Returns null while source.o() is true and yza.i() otherwise; affected must be non-null.
     */
    @Override
    @Nullable
    public Object b(@NotNull zza affected) {
        Intrinsics.f(affected, "affected");
        if (this.source.o()) {
            return null;
        }
        return yza.i();
    }
}
