package unnamed;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Resume state for CommandSyncer.sync: label is the resume point, result the resumed value, and
 * spill0 to spill4 hold values kept across a suspension.
 */
public final class LoadStateContinuation extends ContinuationBase {

    public int label;
    public Object result;
    public Object spill0;
    public Object spill1;
    public Object spill2;
    public Object spill3;
    public Object spill4;

    public LoadStateContinuation(Completion completion) {
        super(completion);
    }

    @Override
    @Nullable
    public final Object invokeSuspend(@NotNull Object obj) {
        this.result = obj;
        // flag the continuation as resumed before re-entering the suspend function
        this.label |= Integer.MIN_VALUE;
        return CommandSyncer.sync(null, null, null, this);
    }
}
