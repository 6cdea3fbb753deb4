package unnamed;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class LvaContinuation extends iea {
    /**
     * The object whose fetch is re-entered when this continuation resumes.
     */
    public final RepositoryFetcher host;

    public LvaContinuation(RepositoryFetcher host, Mda completion) {
        super(completion);
        this.host = host;
    }

    public int label;
    public Object result;
    public Object savedStateE;
    public Object savedStateD;
    public Object savedStateF;
    public Object savedStateG;
    public Object savedStateH;

    @Override
    @Nullable
    public final Object invokeSuspend(@NotNull Object result) {
        this.result = result;
        // Only the sign bit is set, and the step in the low bits is kept.
        label |= Integer.MIN_VALUE;
        // Re-enters host.fetch with a null first argument and this object, which carries label,
        // result and saved state.
        return host.fetch(null, this);
    }
}
