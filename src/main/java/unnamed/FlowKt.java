/*
 * Wraps kotlinx.coroutines flow builders for Java callers. Most methods check their arguments with
 * Intrinsics and delegate to the library's FlowKt. callbackFlow instead returns a BlockFlow, and
 * flow goes through this class's own channelFlow. flowViaChannel wraps its block with scopeRunner,
 * turns it into a channel flow and buffers it. The $default method supplies the buffer size when
 * it is omitted.
 */
package unnamed;

import kotlin.DeprecationLevel;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.ranges.IntRange;
import kotlin.ranges.LongRange;
import kotlin.sequences.Sequence;
import kotlinx.coroutines.channels.ProducerScope;
import kotlinx.coroutines.channels.SendChannel;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

import java.util.Iterator;

import kotlin.BuilderInference;

import kotlinx.coroutines.ExperimentalCoroutinesApi;
import kotlinx.coroutines.FlowPreview;

import org.jetbrains.annotations.NotNull;

public final class FlowKt {

    @NotNull
    public static final <T> Flow<T> emptyFlow() {
        // Returns a flow that completes without emitting anything.
        return kotlinx.coroutines.flow.FlowKt.emptyFlow();
    }

    @NotNull
    public static final <T> Flow<T> flowOf(T value) {
        // This single-value form does not null-check the value.
        return kotlinx.coroutines.flow.FlowKt.flowOf(value);
    }

    @NotNull
    public static final <T> Flow<T> flowOf(@NotNull T... elements) {
        // Only the array reference is checked; its elements are emitted as they are, in array
        // order.
        Intrinsics.checkParameterIsNotNull(elements, "elements");
        return kotlinx.coroutines.flow.FlowKt.flowOf(elements);
    }

    // Applies the default buffer size when the mask bit is set.
    public static Flow flowViaChannel$default(int bufferSize, Function2 block, int defaultMask, Object marker) {
        // Example: mask 1 replaces bufferSize with -2, which flowViaChannel then hands to buffer;
        // marker is not used.
        if ((defaultMask & 1) != 0) {
            bufferSize = -2;
        }
        return FlowKt.flowViaChannel(bufferSize, block);
    }

    @ExperimentalCoroutinesApi
    @NotNull
    public static final <T> Flow<T> channelFlow(
            @BuilderInference @NotNull Function2<? super ProducerScope<? super T>, ? super Continuation<? super Unit>, ?> block
    ) {
        Intrinsics.checkParameterIsNotNull(block, "block");
        // The block emits through a ProducerScope, so it can send values from other coroutines it
        // launches.
        return kotlinx.coroutines.flow.FlowKt.channelFlow(block);
    }

    @NotNull
    public static final <T> Flow<T> callbackFlow(
            @BuilderInference @NotNull Function2<? super FlowCollector<? super T>,
                    ? super Continuation<? super Unit>, ?> block
    ) {
        Intrinsics.checkParameterIsNotNull(block, "block");
        // The block receives a FlowCollector, not a ProducerScope as in channelFlow.
        return new BlockFlow<>(block);
    }

    @kotlin.Deprecated(level =
            DeprecationLevel.WARNING, message =
            "Use channelFlow with awaitClose { } instead of flowViaChannel and invokeOnClose { }."
    )
    @FlowPreview
    @NotNull
    public static final <T> Flow<T> flowViaChannel(
            int bufferSize,
            @BuilderInference @NotNull Function2<? super HasCoroutineContext, ? super SendChannel<? super T>, Unit> block
    ) {
        // With BufferOverflow.SUSPEND, a sender suspends while the buffer is full instead of
        // dropping values.
        Intrinsics.checkParameterIsNotNull(block, "block");
        // The callback-style block is wrapped by scopeRunner, run as a channel flow, then buffered
        // with bufferSize.
        return kotlinx.coroutines.flow.FlowKt.buffer(FlowKt.channelFlow(ScopeRunnerKt.scopeRunner((Function2) block)), bufferSize, kotlinx.coroutines.channels.BufferOverflow.SUSPEND);
    }

    @ExperimentalCoroutinesApi
    @NotNull
    public static final <T> Flow<T> flow(@BuilderInference @NotNull Function2<? super ProducerScope<? super T>, ? super Continuation<? super Unit>, ?> block) {
        Intrinsics.checkParameterIsNotNull(block, "block");
        // This delegates straight to FlowKt.channelFlow, so the block emits through a
        // ProducerScope.
        return FlowKt.channelFlow(block);
    }

    @FlowPreview
    @NotNull
    public static final <T> Flow<T> asFlow(@NotNull Function1<? super Continuation<? super T>, ?> $this$asFlow) {
        // The function is treated as a suspending producer, and the flow emits its single return
        // value when collected.
        Intrinsics.checkParameterIsNotNull($this$asFlow, "$this$asFlow");
        return kotlinx.coroutines.flow.FlowKt.asFlow($this$asFlow);
    }

    @FlowPreview
    @NotNull
    public static final <T> Flow<T> asFlow(@NotNull Function0<? extends T> $this$asFlow) {
        // The function is called on each collection, and its one result is emitted.
        Intrinsics.checkParameterIsNotNull($this$asFlow, "$this$asFlow");
        return kotlinx.coroutines.flow.FlowKt.asFlow($this$asFlow);
    }

    @NotNull
    public static final <T> Flow<T> asFlow(@NotNull Iterator<? extends T> $this$asFlow) {
        // An iterator can be walked only once, so collecting this flow again emits only the
        // elements still left.
        Intrinsics.checkParameterIsNotNull($this$asFlow, "$this$asFlow");
        return kotlinx.coroutines.flow.FlowKt.asFlow($this$asFlow);
    }

    @NotNull
    public static final <T> Flow<T> asFlow(@NotNull Iterable<? extends T> $this$asFlow) {
        // Each collection starts a fresh iteration of the iterable.
        Intrinsics.checkParameterIsNotNull($this$asFlow, "$this$asFlow");
        return kotlinx.coroutines.flow.FlowKt.asFlow($this$asFlow);
    }

    @NotNull
    public static final <T> Flow<T> asFlow(@NotNull Sequence<? extends T> $this$asFlow) {
        Intrinsics.checkParameterIsNotNull($this$asFlow, "$this$asFlow");
        return kotlinx.coroutines.flow.FlowKt.asFlow($this$asFlow);
    }

    @NotNull
    public static final <T> Flow<T> asFlow(@NotNull T[] $this$asFlow) {
        Intrinsics.checkParameterIsNotNull($this$asFlow, "$this$asFlow");
        return kotlinx.coroutines.flow.FlowKt.asFlow($this$asFlow);
    }

    @NotNull
    public static final Flow<Integer> asFlow(@NotNull int[] $this$asFlow) {
        Intrinsics.checkParameterIsNotNull($this$asFlow, "$this$asFlow");
        return kotlinx.coroutines.flow.FlowKt.asFlow($this$asFlow);
    }

    @NotNull
    public static final Flow<Long> asFlow(@NotNull long[] $this$asFlow) {
        Intrinsics.checkParameterIsNotNull($this$asFlow, "$this$asFlow");
        return kotlinx.coroutines.flow.FlowKt.asFlow($this$asFlow);
    }

    @NotNull
    public static final Flow<Integer> asFlow(@NotNull IntRange $this$asFlow) {
        // Example: the range 1..3 emits 1, 2, 3 in order, and an empty range emits nothing.
        Intrinsics.checkParameterIsNotNull($this$asFlow, "$this$asFlow");
        return kotlinx.coroutines.flow.FlowKt.asFlow($this$asFlow);
    }

    @NotNull
    public static final Flow<Long> asFlow(@NotNull LongRange $this$asFlow) {
        Intrinsics.checkParameterIsNotNull($this$asFlow, "$this$asFlow");
        return kotlinx.coroutines.flow.FlowKt.asFlow($this$asFlow);
    }
}
