/*
 * A Runnable that, when run, claims its select builder and starts the callback as a cancellable
 * coroutine that completes into the builder's completion.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.intrinsics.CancellableKt;
import kotlinx.coroutines.selects.SelectBuilderImpl;

/**
 * Starts the block if the owner can still be selected.
 */
public final class RunnableTask implements Runnable {

    public final SelectBuilderImpl owner;
    public final Function1 callback;

    @Override
    public final void run() {
        // trySelect fails once another clause has won, so the callback is then dropped and only
        // one clause proceeds.
        if (owner.trySelect()) {
            CancellableKt.startCoroutineCancellable(callback, owner.getCompletion());
        }
    }

    public RunnableTask(SelectBuilderImpl owner, Function1 callback) {
        this.owner = owner;
        this.callback = callback;
    }
}
