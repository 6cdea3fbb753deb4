package unnamed;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class BlockFlow<T> implements Flow<T> {

    public final Function2<FlowCollector<? super T>, Continuation<? super Unit>, Object> block;

    public BlockFlow(@NotNull Function2<? super FlowCollector<? super T>, ? super Continuation<? super Unit>, ? extends Object> function2) {
        Intrinsics.f(function2, "block");
        this.block = (Function2<FlowCollector<? super T>, Continuation<? super Unit>, Object>) function2;
    }

    @Override
    @Nullable
    public Object collect(@NotNull FlowCollector<? super T> flowCollector, @NotNull Continuation<? super Unit> continuation) {
        Function2<FlowCollector<? super T>, Continuation<? super Unit>, Object> function2 = this.block;
        CoroutineContext context = continuation.getContext();
        return function2.invoke(new _ya(flowCollector, context), continuation);
    }
}
