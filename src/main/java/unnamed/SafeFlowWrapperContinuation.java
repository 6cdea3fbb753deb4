package unnamed;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Keeps the state of a suspended SafeFlowWrapper.emit call between resumptions.
 */
public final class SafeFlowWrapperContinuation extends BaseContinuation {
    public Object result;
    public final SafeFlowWrapper owner;
    public int label;
    public Object spill1;
    public Object spill2;

    public SafeFlowWrapperContinuation(SafeFlowWrapper safeFlowWrapper, Mda continuation) {
        super(continuation);
        owner = safeFlowWrapper;
    }

    @Override
    @Nullable
    public final Object invokeSuspend(@NotNull Object obj) {
        result = obj;
        // The sign bit flags a resumption; the resumed value reaches emit through result.
        this.label |= Integer.MIN_VALUE;
        return owner.emit((Object) null, this);
    }
}
