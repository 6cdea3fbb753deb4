package unnamed;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class LwaContinuation extends iea {
    public final ServiceFetcher host;

    public LwaContinuation(ServiceFetcher host, Mda completion) {
        super(completion);
        this.host = host;
    }

    public int label;
    public Object result;

    @Override
    @Nullable
    public final Object invokeSuspend(@NotNull Object result) {
        this.result = result;
        // Sets the sign bit but keeps the low bits, then re-enters host.fetch with this object.
        label |= Integer.MIN_VALUE;
        return host.fetch(null, this);
    }
}
