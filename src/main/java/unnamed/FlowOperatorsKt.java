/*
 * Java-callable wrappers over kotlinx.coroutines Flow operators. Each method null-checks its
 * arguments under Kotlin's receiver and parameter names, then returns the library operator's flow
 * as is, so laziness, cancellation and ordering are the library's. filterIsInstance cannot work
 * when called like this because it needs a reified type, and scanReduce forwards to the library's
 * runningReduce.
 */
package unnamed;

import kotlin.collections.IndexedValue;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.flow.Flow;

import kotlin.BuilderInference;

import kotlinx.coroutines.ExperimentalCoroutinesApi;

import org.jetbrains.annotations.NotNull;

public final class FlowOperatorsKt {
    @NotNull
    public static final <T> Flow<T> filter(@NotNull Flow<? extends T> flow, @NotNull Function2<? super T, ? super Continuation<? super Boolean>, ? extends Object> function2) {
        Intrinsics.checkNotNullParameter(flow, "$this$filter");
        Intrinsics.checkNotNullParameter(function2, "predicate");
        // Keeps only values for which the suspending predicate returns true; nothing runs until
        // the returned flow is collected.
        return kotlinx.coroutines.flow.FlowKt.filter(flow, function2);
    }

    @NotNull
    public static final <T> Flow<T> filterNot(@NotNull Flow<? extends T> flow, @NotNull Function2<? super T, ? super Continuation<? super Boolean>, ? extends Object> function2) {
        Intrinsics.checkNotNullParameter(flow, "$this$filterNot");
        Intrinsics.checkNotNullParameter(function2, "predicate");
        // Inverse of filter: a value passes when the predicate returns false.
        return kotlinx.coroutines.flow.FlowKt.filterNot(flow, function2);
    }

    @NotNull
    public static final <T, R> Flow<R> map(@NotNull Flow<? extends T> flow, @NotNull Function2<? super T, ? super Continuation<? super R>, ? extends Object> function2) {
        Intrinsics.checkNotNullParameter(flow, "$this$map");
        Intrinsics.checkNotNullParameter(function2, "transform");
        return kotlinx.coroutines.flow.FlowKt.map(flow, function2);
    }

    @NotNull
    public static final <T, R> Flow<R> mapNotNull(@NotNull Flow<? extends T> flow, @NotNull Function2<? super T, ? super Continuation<? super R>, ? extends Object> function2) {
        Intrinsics.checkNotNullParameter(flow, "$this$mapNotNull");
        Intrinsics.checkNotNullParameter(function2, "transform");
        // Drops values whose transform result is null, so the output can be shorter than the
        // input.
        return kotlinx.coroutines.flow.FlowKt.mapNotNull(flow, function2);
    }

    @NotNull
    public static final <T> Flow<T> onEach(@NotNull Flow<? extends T> flow, @NotNull Function2<? super T, ? super Continuation<? super Unit>, ? extends Object> function2) {
        Intrinsics.checkNotNullParameter(flow, "$this$onEach");
        Intrinsics.checkNotNullParameter(function2, "action");
        // Runs the action for each value, then passes that same value downstream.
        return kotlinx.coroutines.flow.FlowKt.onEach(flow, function2);
    }

    @NotNull
    public static final <R> Flow<R> filterIsInstance(@NotNull Flow<?> flow) {
        Intrinsics.checkNotNullParameter(flow, "$this$filterIsInstance");
        // needClassReification always throws, so this method never returns; the throw null below
        // only satisfies the return type.
        Intrinsics.needClassReification();
        throw null;
    }

    @NotNull
    public static final <T> Flow<T> filterNotNull(@NotNull Flow<? extends T> flow) {
        Intrinsics.checkNotNullParameter(flow, "$this$filterNotNull");
        return kotlinx.coroutines.flow.FlowKt.filterNotNull(flow);
    }

    @ExperimentalCoroutinesApi
    @NotNull
    public static final <T> Flow<IndexedValue<T>> withIndex(@NotNull Flow<? extends T> flow) {
        Intrinsics.checkNotNullParameter(flow, "$this$withIndex");
        // Pairs each value with its position, counting from zero in emission order.
        return kotlinx.coroutines.flow.FlowKt.withIndex(flow);
    }

    @ExperimentalCoroutinesApi
    @NotNull
    public static final <T, R> Flow<R> scan(@NotNull Flow<? extends T> flow, R r, @BuilderInference @NotNull Function3<? super R, ? super T, ? super Continuation<? super R>, ? extends Object> function3) {
        Intrinsics.checkNotNullParameter(flow, "$this$scan");
        Intrinsics.checkNotNullParameter(function3, "operation");
        // Emits the seed r first, then each accumulated result: with r = 0, values 1, 2, 3 and
        // addition, the flow emits 0, 1, 3, 6.
        return kotlinx.coroutines.flow.FlowKt.scan(flow, r, function3);
    }

    @ExperimentalCoroutinesApi
    @NotNull
    public static final <T> Flow<T> scanReduce(@NotNull Flow<? extends T> flow, @NotNull Function3<? super T, ? super T, ? super Continuation<? super T>, ? extends Object> function3) {
        Intrinsics.checkNotNullParameter(flow, "$this$scanReduce");
        Intrinsics.checkNotNullParameter(function3, "operation");
        // There is no seed: the first value is emitted as is and becomes the accumulator, so 1, 2,
        // 3 with addition gives 1, 3, 6, and an empty flow emits nothing.
        return kotlinx.coroutines.flow.FlowKt.runningReduce(flow, function3);
    }
}
