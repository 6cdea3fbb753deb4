package unnamed;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class SuspendContinuation2 extends BaseContinuation {
    public int label;
    public Object result;
    public final SuspendingCollector this$0;
    public Object L$0;
    public Object L$1;
    public Object L$2;
    public Object L$3;
    public Object L$4;

    public SuspendContinuation2(SuspendingCollector collector, Continuation continuation) {
        this.this$0 = collector;
        super(continuation);
    }

    @Override
    @Nullable
    public final Object invokeSuspend(@NotNull Object obj) {
        this.result = obj;
        // Stores the resumed value and sets the sign bit of label, keeping its low bits, before
        // re-entering emit with this continuation.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.emit(null, this);
    }
}
