/*
 * Abstract coroutine dispatcher that also exposes an Executor and can be closed; subclasses supply
 * both the executor and what close releases.
 */
package unnamed;

import kotlinx.coroutines.CoroutineDispatcher;

import java.io.Closeable;
import java.util.concurrent.Executor;

import org.jetbrains.annotations.NotNull;

public abstract class CloseableExecutor extends CoroutineDispatcher implements Closeable {
    @Override
    public abstract void close();

    @NotNull
    public abstract Executor getExecutor();
}
