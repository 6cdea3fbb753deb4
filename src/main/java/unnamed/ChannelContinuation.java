package unnamed;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Holds the state of a suspended collectWithState call.
 */
public final class ChannelContinuation extends BaseContinuation {
    public final MergedFlowCollector owner;

    public int label;
    public Object savedValue1;
    public Object savedValue2;
    
    public Object result;

    public ChannelContinuation(MergedFlowCollector owner, Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    @Nullable
    public final Object invokeSuspend(@NotNull Object result) {
        this.result = result;
        // The sign bit marks a resumption, and the owner continues from label.
        this.label |= Integer.MIN_VALUE;
        return this.owner.collectWithState(null, this);
    }
}
