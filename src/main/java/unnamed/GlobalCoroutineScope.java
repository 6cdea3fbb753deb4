/*
 * Singleton coroutine scope whose context is EmptyCoroutineContext. The context carries no Job and
 * no dispatcher, so work started through it has no parent job to cancel it.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;

import org.jetbrains.annotations.NotNull;

public final class GlobalCoroutineScope implements HasCoroutineContext {
    public static final GlobalCoroutineScope INSTANCE = new GlobalCoroutineScope();

    @Override
    @NotNull
    public CoroutineContext getCoroutineContext() {
        return EmptyCoroutineContext.INSTANCE;
    }
}
