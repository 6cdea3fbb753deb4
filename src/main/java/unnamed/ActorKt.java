package unnamed;

import kotlinx.coroutines.ObsoleteCoroutinesApi;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Builds an actor: a coroutine that owns a channel and is handed back to the caller as its
 * SendChannel.
 */
public final class ActorKt {

    @ObsoleteCoroutinesApi
    @NotNull
    public static final <E> SendChannel<E> actor(@NotNull HasCoroutineContext actor,
                                                 @NotNull CoroutineContext context,
                                                 int capacity,
                                                 @NotNull CoroutineStart start,
                                                 @Nullable Function1<? super Throwable, CoroutineSingletons> onCompletion,
                                                 @NotNull Function2<? super ActorScope<E>,
                                                                           ? super Continuation<? super CoroutineSingletons>,
                                                                             ? extends Object> block) {
        Intrinsics.checkNotNullParameter(actor, "$this$actor");
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(start, "start");
        Intrinsics.checkNotNullParameter(block, "block");
        CoroutineContext newContext = CoroutineContextUtils.newCoroutineContext(actor, context);
        ChannelImpl channel = ChannelFactory.create(capacity);
        AbstractActor coroutine;
        // A lazy start uses ActorCoroutine, which keeps block until the actor is started. Other
        // start modes use AbstractActor directly.
        if (start.isLazy()) {
            coroutine = new ActorCoroutine<>(newContext, channel, block);
        } else {
            coroutine = new AbstractActor<>(newContext, channel, true);
        }
        if (onCompletion != null) {
            // The completion handler is registered before start, so it is in place before block
            // can run.
            coroutine.invokeOnCompletion(onCompletion);
        }
        coroutine.start(start, coroutine, block);
        return coroutine;
    }

    /**
     * Each set bit in mask means the caller omitted that argument: 1 context, 2 capacity, 4 start,
     * 8 onCompletion. For example, mask 6 gives capacity 0 and CoroutineStart.DEFAULT. block has
     * no bit, and handler is ignored.
     */
    public static SendChannel actor$default(HasCoroutineContext actor, CoroutineContext context, int capacity, CoroutineStart start, Function1 onCompletion, Function2 block, int mask, Object handler) {
        if ((mask & 1) != 0) {
            context = EmptyCoroutineContext.INSTANCE;
        }

        if ((mask & 2) != 0) {
            capacity = 0;
        }

        if ((mask & 4) != 0) {
            start = CoroutineStart.DEFAULT;
        }

        if ((mask & 8) != 0) {
            onCompletion = null;
        }

        return actor(actor, context, capacity, start, onCompletion, block);
    }
}
