package unnamed;

import org.jetbrains.annotations.NotNull;

public final class GlobalCoroutineScope implements HasCoroutineContext {
    public static final GlobalCoroutineScope INSTANCE = new GlobalCoroutineScope();

    @Override
    @NotNull
    public CoroutineContext getCoroutineContext() {
        return EmptyCoroutineContext.INSTANCE;
    }
}
