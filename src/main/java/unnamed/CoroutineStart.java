package unnamed;

import kotlinx.coroutines.ExperimentalCoroutinesApi;
import kotlinx.coroutines.InternalCoroutinesApi;

import org.jetbrains.annotations.NotNull;

public enum CoroutineStart {
    DEFAULT,
    LAZY,
    @ExperimentalCoroutinesApi
    ATOMIC,
    @ExperimentalCoroutinesApi
    UNDISPATCHED;

    @InternalCoroutinesApi
    public final <T> void start(@NotNull Function1<? super Continuation<? super T>, ? extends Object> function1, @NotNull Continuation<? super T> continuation) {
        // Both arguments are null-checked before any mode applies, so even LAZY rejects nulls.
        Intrinsics.f(function1, "block");
        Intrinsics.f(continuation, "completion");
        // LAZY returns without invoking the block or the completion. Any constant with no case
        // here throws lZ.
        switch (this) {
            case DEFAULT:
                gAa.a(function1, continuation);
                return;
            case ATOMIC:
                Pda.b(function1, continuation);
                return;
            case UNDISPATCHED:
                hAa.a(function1, continuation);
                return;
            case LAZY:
                return;
            default:
                throw new lZ();
        }
    }

    @InternalCoroutinesApi
    public final <R, T> void startWithReceiver(@NotNull Function2<? super R, ? super Continuation<? super T>, ? extends Object> function2, R r, @NotNull Continuation<? super T> continuation) {
        Intrinsics.f(function2, "block");
        Intrinsics.f(continuation, "completion");
        // Same dispatch as start, with the receiver r passed through to the block.
        switch (this) {
            case DEFAULT:
                gAa.a(function2, r, continuation);
                return;
            case ATOMIC:
                Pda.b(function2, r, continuation);
                return;
            case UNDISPATCHED:
                hAa.a(function2, r, continuation);
                return;
            case LAZY:
                return;
            default:
                throw new lZ();
        }
    }

    @InternalCoroutinesApi
    public static void warmup() {
    }

    public final boolean isLazy() {
        return this == LAZY;
    }
}
