package unnamed;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class TraContinuation extends iea {
    public TraContinuation(Mda completion) {
        super(completion);
    }

    public int label;
    public Object result;
    public Object savedStateC;
    public Object savedStateE;
    public Object savedStateD;
    public Object savedStateF;

    @Override
    @Nullable
    public final Object invokeSuspend(@NotNull Object result) {
        this.result = result;
        // Only the sign bit is set. The low bits keep the step, e.g. label 1 becomes
        // Integer.MIN_VALUE + 1.
        label |= Integer.MIN_VALUE;
        return Tra.d(null, null, this);
    }
}
