package unnamed;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Holds the saved values, state and result for drain while it is suspended.
 */
public final class CoroutineState extends ContinuationImpl {
    public Object savedFirst;
    public Object savedSecond;
    public Object savedThird;
    public Object savedFourth;
    public int state;
    public Object result;

    public CoroutineState(Continuation completion) {
        super(completion);
    }

    @Nullable
    @Override
    public final Object invokeSuspend(@NotNull Object result) {
        this.result = result;
        // Sets bit 31 of state before drain is re-entered with this object as its continuation.
        // The lower bits stay as they were.
        state |= 1 << 31;
        return ChannelOperations.drain((ValueChannel) null, (Continuation) this);
    }
}
