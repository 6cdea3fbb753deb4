package unnamed;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Holds the suspended state of owner.execute. saved0 to saved4 keep locals across a suspension.
 */
public final class WallpaperSuspendState extends BaseContinuation {
    public Object saved0;
    public Object saved1;
    public Object saved2;
    public Object saved3;
    public Object saved4;
    public int label;
    public Object result;
    public final ResultSuspender owner;

    public WallpaperSuspendState(ResultSuspender resultSuspender, Continuation continuation) {
        super(continuation);
        this.owner = resultSuspender;
    }

    @Override // unnamed.BaseContinuation
    @Nullable
    public final Object invokeSuspend(@NotNull Object obj) {
        this.result = obj;
        // The sign bit marks this call as a resumption, and the lower bits still carry the state
        // label.
        this.label |= Integer.MIN_VALUE;
        return this.owner.execute(null, this);
    }
}
