package unnamed;

import org.jetbrains.annotations.NotNull;

public final class CoroutineUtilsKt {
    @NotNull
    public static final <T> Completion<T> a(@NotNull Completion<? super T> completion) {
        ParamChecks.checkNotNull(completion, "completion");
        ResumeProbes.probeCoroutineResumed(completion);
        return (Completion<T>) completion;
    }
}
