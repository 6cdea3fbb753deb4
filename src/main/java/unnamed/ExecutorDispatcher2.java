package unnamed;

import java.util.concurrent.Executor;

import org.jetbrains.annotations.NotNull;

public final class ExecutorDispatcher2 extends ExecutorDispatcher {
    @NotNull
    public final Executor executor;

    /**
     * The field is set before refreshSchedulerFlag, so any getExecutor call it makes sees this
     * executor.
     */
    public ExecutorDispatcher2(@NotNull Executor executor) {
        this.executor = executor;
        refreshSchedulerFlag();
    }

    @Override
    @NotNull
    public Executor getExecutor() {
        return this.executor;
    }
}
