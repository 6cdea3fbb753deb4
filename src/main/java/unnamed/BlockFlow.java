/*
 * Wraps a suspending block as a Flow: each collect call runs the block once, handing it a
 * SafeCollector built around the caller's collector and bound to the collecting coroutine's
 * context.
 */
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.internal.SafeCollector;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class BlockFlow<T> implements Flow<T> {

    /**
     * Receives the wrapped collector and the caller's continuation; whatever it returns, including
     * a suspension marker, is passed straight back from collect.
     */
    public final Function2<FlowCollector<? super T>, Continuation<? super Unit>, Object> block;

    public BlockFlow(@NotNull Function2<? super FlowCollector<? super T>, ? super Continuation<? super Unit>, ? extends Object> block) {
        Intrinsics.checkNotNullParameter(block, "block");
        this.block = (Function2<FlowCollector<? super T>, Continuation<? super Unit>, Object>) block;
    }

    @Override
    @Nullable
    public Object collect(@NotNull FlowCollector<? super T> flowCollector, @NotNull Continuation<? super Unit> continuation) {
        Function2<FlowCollector<? super T>, Continuation<? super Unit>, Object> block = this.block;
        CoroutineContext context = continuation.getContext();
        // A new SafeCollector is made for every collection from the caller's own context, so
        // emissions are checked against the coroutine that called collect.
        return block.invoke(new SafeCollector(flowCollector, context), continuation);
    }
}
