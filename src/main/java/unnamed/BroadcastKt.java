/*
 * Builds BroadcastChannels from a coroutine block or from an existing ReceiveChannel. The $default
 * overloads fill in omitted arguments. The ReceiveChannel form turns the source into a block for
 * the general builder. The general builder creates the channel, wraps it in a coroutine, attaches
 * the optional completion handler and starts it.
 */
package unnamed;

import kotlin.BuilderInference;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class BroadcastKt {

    // Applies the default arguments selected by the bit mask.
    public static BroadcastChannel broadcast$default(ReceiveChannel receiveChannel, int capacity,
                                                     CoroutineStart start, int defaultMask, Object marker) {
        // Example: mask 3 sets both bits, giving capacity 1 and a LAZY start; marker is not used.
        if ((defaultMask & 1) != 0) {
            capacity = 1;
        }
        if ((defaultMask & 2) != 0) {
            start = CoroutineStart.LAZY;
        }
        return broadcast(receiveChannel, capacity, start);
    }

    @NotNull
    public static final <E> BroadcastChannel<E> broadcast(@NotNull ReceiveChannel<? extends E> $this$broadcast, int capacity, @NotNull CoroutineStart start) {
        Intrinsics.checkParameterIsNotNull($this$broadcast, "$this$broadcast");
        Intrinsics.checkParameterIsNotNull(start, "start");
        // Runs in GlobalScope on the unconfined dispatcher, with ChannelsKt.consumes of the source
        // as completion handler and a ForEachCollector over the source as the block that feeds the
        // broadcast.
        return broadcast(GlobalScope.INSTANCE, Dispatchers.getUnconfined(), capacity, start, ChannelsKt.consumes($this$broadcast), new ForEachCollector($this$broadcast, null));
    }

    // Applies the default arguments selected by the bit mask.
    public static BroadcastChannel broadcast$default(HasCoroutineContext hasCoroutineContext,
                                                     CoroutineContext coroutineContext, int capacity, CoroutineStart start,
                                                     Function1 onCompletion, Function2 block, int defaultMask, Object marker) {
        // Example: mask 10 (bits 2 and 8) sets capacity 1 and drops onCompletion, keeping the
        // caller's context and start mode.
        if ((defaultMask & 1) != 0) {
            coroutineContext = EmptyCoroutineContext.INSTANCE;
        }
        if ((defaultMask & 2) != 0) {
            capacity = 1;
        }
        if ((defaultMask & 4) != 0) {
            start = CoroutineStart.LAZY;
        }
        if ((defaultMask & 8) != 0) {
            onCompletion = null;
        }
        return broadcast(hasCoroutineContext, coroutineContext, capacity, start, onCompletion, block);
    }

    @NotNull
    public static final <E> BroadcastChannel<E> broadcast(
            @NotNull HasCoroutineContext $this$broadcast,
            @NotNull CoroutineContext context,
            int capacity,
            @NotNull CoroutineStart start,
            @Nullable Function1<? super Throwable, Unit> onCompletion,
            @BuilderInference @NotNull Function2<? super ProducerScope<? super E>, ? super Continuation<? super Unit>, ? extends Object> block
    ) {
        Intrinsics.checkParameterIsNotNull($this$broadcast, "$this$broadcast");
        Intrinsics.checkParameterIsNotNull(context, "context");
        Intrinsics.checkParameterIsNotNull(start, "start");
        Intrinsics.checkParameterIsNotNull(block, "block");

        // The scope and the given context are combined by newCoroutineContext, and the result
        // becomes the new coroutine's context.
        CoroutineContext newContext = CoroutineContextKt.newCoroutineContext($this$broadcast, context);
        BroadcastChannel channel = BroadcastChannelFactory.create(capacity);
        BroadcastCoroutine broadcaster;
        // A lazy start gets a ChannelProducer that keeps the block; any other start mode gets a
        // BroadcastCoroutine created active.
        if (start.isLazy()) {
            broadcaster = new ChannelProducer<>(newContext, channel, block);
        } else {
            broadcaster = new BroadcastCoroutine<>(newContext, channel, true);
        }

        // A null onCompletion registers nothing.
        if (onCompletion != null) {
            broadcaster.invokeOnCompletion(onCompletion);
        }
        // The coroutine is passed as both target and receiver of the block, and it is returned as
        // the BroadcastChannel because it wraps the channel created above.
        broadcaster.start(start, broadcaster, block);
        return broadcaster;
    }
}
