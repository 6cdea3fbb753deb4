package unnamed;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class NxaContinuation extends iea {
    public final ApiFetcher host;

    public NxaContinuation(ApiFetcher host, Mda completion) {
        super(completion);
        this.host = host;
    }

    public int label;
    public Object result;
    public Object savedStateC;
    public Object savedStateD;

    @Override
    @Nullable
    public final Object invokeSuspend(@NotNull Object result) {
        this.result = result;
        // Sets the sign bit and keeps the step in the low bits, e.g. 1 becomes Integer.MIN_VALUE +
        // 1.
        label |= Integer.MIN_VALUE;
        // Re-enters host.fetch with a null first argument and this object.
        return host.fetch(null, this);
    }
}
