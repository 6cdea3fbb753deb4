/*
 * Reports a coroutine resumption to Kotlin's debug probes and returns the same continuation, cast
 * to the caller's type; a null completion throws before the probe is called.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugProbesKt;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

public final class CoroutineUtilsKt {
    @NotNull
    public static final <T> Continuation<T> probeCoroutineResumed(@NotNull Continuation<? super T> completion) {
        Intrinsics.checkNotNull(completion, "completion");
        DebugProbesKt.probeCoroutineResumed(completion);
        return (Continuation<T>) completion;
    }
}
