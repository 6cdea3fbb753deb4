/*
 * Minimal coroutine scope that only holds a CoroutineContext and returns it unchanged.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;

import org.jetbrains.annotations.NotNull;

public final class ContextScope implements HasCoroutineContext {
    @NotNull
    public final CoroutineContext context;

    public ContextScope(@NotNull CoroutineContext coroutineContext) {
        this.context = coroutineContext;
    }

    @Override
    @NotNull
    public CoroutineContext getCoroutineContext() {
        return this.context;
    }
}
