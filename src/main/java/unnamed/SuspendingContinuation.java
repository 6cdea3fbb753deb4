package unnamed;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Holds the state of a suspended owner.resume call. The label and saved fields keep its locals
 * between suspension and resumption.
 */
public final class SuspendingContinuation extends BaseContinuation {
    public final SuspendingOwner owner;

    public int label;
    public Object result;

    public int savedInt1;
    public int savedInt2;
    public long savedLong1;
    public long savedLong2;
    public Object savedValue1;
    public Object savedValue2;
    public Object savedValue3;
    public Object savedValue4;
    public Object savedValue5;
    public Object savedValue6;

    public SuspendingContinuation(SuspendingOwner owner, Continuation completion) {
        super(completion);

        this.owner = owner;
    }

    @Override
    @Nullable
    public final Object invokeSuspend(@NotNull Object result) {
        this.result = result;
        // Setting the sign bit marks this as a resumption. owner.resume is re-entered with a null
        // first argument and reads its progress from this object.
        this.label |= Integer.MIN_VALUE;
        return owner.resume(null, this);
    }
}
