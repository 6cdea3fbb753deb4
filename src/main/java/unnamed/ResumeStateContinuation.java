package unnamed;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Continuation that keeps the collect state of ResumeStateCollector between suspensions. The saved
 * fields hold its locals.
 */
public final class ResumeStateContinuation extends BaseContinuation {
    public Object result;
    public int label;
    public Object savedA;
    public Object savedB;
    public Object savedC;
    public Object savedD;
    public Object savedE;
    public final ResumeStateCollector owner;

    public ResumeStateContinuation(ResumeStateCollector owner, Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    @Nullable
    public final Object invokeSuspend(@NotNull Object obj) {
        this.result = obj;
        // The sign bit on label marks a resume. collect is then re-entered with a null argument
        // and this continuation.
        this.label |= Integer.MIN_VALUE;
        return this.owner.collect(null, this);
    }
}
