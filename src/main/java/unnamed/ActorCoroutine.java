package unnamed;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Actor that is built inactive. Any send, offer, close or select registration starts it before
 * handing off to the channel.
 */
public final class ActorCoroutine<E> extends ChannelActor<E> implements StepDispatcher<E, SendChannel<? super E>>{

    public final Function2<ActorScope<E>, Continuation<? super Unit>, Object> block;

    public ActorCoroutine(@NotNull CoroutineContext parentContext, @NotNull Channel<E> channel, @NotNull Function2<? super ActorScope<E>, ? super Continuation<? super Unit>, ? extends Object> block){
        super(parentContext, channel, false);
        Intrinsics.checkParameterIsNotNull(parentContext, "parentContext");
        Intrinsics.checkParameterIsNotNull(channel, "channel");
        Intrinsics.checkParameterIsNotNull(block, "block");
        this.block = (Function2)block;
    }

    @Override
    public void onStart(){
        // Runs the block cancellably. This actor is both the receiver and the completion.
        CancellableStarter.startCoroutineCancellable(this.block, this, (Continuation)this);
    }

    @Override
    @Nullable
    public Object send(E element, @NotNull Continuation<? super Unit> completion){
        // Starts the actor first, so a lazily built actor is running when the element arrives.
        this.start();
        return super.send(element, completion);
    }

    @Override
    public boolean close(@Nullable Throwable cause){
        // Closing also starts the actor, so the block runs and can observe the close.
        this.start();
        return super.close(cause);
    }

    @Override
    public boolean offer(E element){
        this.start();
        return super.offer(element);
    }

    @Override
    public <R> void registerSelectClause2(@NotNull SelectInstance<? super R> select, E param, @NotNull Function2<? super SendChannel<? super E>, ? super Continuation<? super R>, ? extends Object> block){
        Intrinsics.checkParameterIsNotNull(select, "select");
        Intrinsics.checkParameterIsNotNull(block, "block");
        this.start();
        super.getOnSend().registerSelectClause2(select, param, block);
    }

    @Override
    @NotNull
    public StepDispatcher<E, SendChannel<E>> getOnSend(){
        // Returns itself, so select clauses go through registerSelectClause2 above, which starts
        // the actor first.
        return (StepDispatcher<E, SendChannel<E>>) (StepDispatcher) this;
    }
}
