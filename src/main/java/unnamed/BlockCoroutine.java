package unnamed;

import org.jetbrains.annotations.NotNull;

public final class BlockCoroutine<T> extends nna<T> {
    public Function2<? super CoroutineScope, ? super Continuation<? super T>, ? extends Object> block;

    public BlockCoroutine(@NotNull CoroutineContext coroutineContext, @NotNull Function2<? super CoroutineScope, ? super Continuation<? super T>, ? extends Object> function2) {
        super(coroutineContext, false);
        Intrinsics.f(coroutineContext, "parentContext");
        Intrinsics.f(function2, "block");
        this.block = function2;
    }

    @Override
    public void onStart() {
        // block is cleared before it runs, so a second onStart throws "Already started" instead of
        // running it twice. This coroutine serves as both receiver and completion.
        Function2<? super CoroutineScope, ? super Continuation<? super T>, ? extends Object> function2 = this.block;
        if (function2 != null) {
            this.block = null;
            gAa.a(function2, this, this);
        } else {
            throw new IllegalStateException("Already started".toString());
        }
    }
}
