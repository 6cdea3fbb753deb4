/*
 * Lists the ways a coroutine body can be launched and hands a block to the matching
 * kotlinx.coroutines start routine. Both start and startWithReceiver take the block and its
 * completion continuation, check both for null, then choose by constant: a cancellable dispatched
 * start, a plain start, or an immediate run in the calling thread. LAZY is the one mode that does
 * nothing here, and isLazy lets callers detect it.
 */
package unnamed;

import kotlin.NoWhenBranchMatchedException;
import kotlin.coroutines.ContinuationKt;
import kotlinx.coroutines.intrinsics.CancellableKt;
import kotlinx.coroutines.intrinsics.UndispatchedKt;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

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
    public final <T> void start(@NotNull Function1<? super Continuation<? super T>, ? extends Object> block, @NotNull Continuation<? super T> continuation) {
        Intrinsics.checkNotNullParameter(block, "block");
        Intrinsics.checkNotNullParameter(continuation, "completion");
        // LAZY returns without invoking the block or the completion. Any constant with no case
        // here throws NoWhenBranchMatchedException.
        switch (this) {
            case DEFAULT:
                // Dispatched start that can be cancelled before the block begins running.
                CancellableKt.startCoroutineCancellable(block, continuation);
                return;
            case ATOMIC:
                // Plain startCoroutine has no cancellation check before the block starts.
                ContinuationKt.startCoroutine(block, continuation);
                return;
            case UNDISPATCHED:
                // Runs the block in the current thread up to its first suspension, with no
                // dispatch.
                UndispatchedKt.startCoroutineUndispatched(block, continuation);
                return;
            case LAZY:
                return;
            default:
                throw new NoWhenBranchMatchedException();
        }
    }

    @InternalCoroutinesApi
    public final <R, T> void startWithReceiver(@NotNull Function2<? super R, ? super Continuation<? super T>, ? extends Object> block, R receiver, @NotNull Continuation<? super T> continuation) {
        Intrinsics.checkNotNullParameter(block, "block");
        Intrinsics.checkNotNullParameter(continuation, "completion");
        // Same dispatch as start, with the given receiver passed through to the block.
        switch (this) {
            case DEFAULT:
                CancellableKt.startCoroutineCancellable(block, receiver, continuation, null);
                return;
            case ATOMIC:
                ContinuationKt.startCoroutine(block, receiver, continuation);
                return;
            case UNDISPATCHED:
                UndispatchedKt.startCoroutineUndispatched(block, receiver, continuation);
                return;
            case LAZY:
                return;
            default:
                throw new NoWhenBranchMatchedException();
        }
    }

    @InternalCoroutinesApi
    public static void warmup() {
    }

    public final boolean isLazy() {
        // True only for LAZY, the one mode in which start returns without running anything.
        return this == LAZY;
    }
}
