package unnamed;

import kotlin.BuilderInference;

import kotlinx.coroutines.ExperimentalCoroutinesApi;

import org.jetbrains.annotations.NotNull;

/**
 * Each operator null-checks its arguments and only wraps the flow; nothing is collected until the
 * returned flow is collected.
 */
public final class FlowOperatorsKt {
    @NotNull
    public static final <T> Flow<T> filter(@NotNull Flow<? extends T> flow, @NotNull Function2<? super T, ? super Continuation<? super Boolean>, ? extends Object> function2) {
        Intrinsics.f(flow, "$this$filter");
        Intrinsics.f(function2, "predicate");
        return new Vva(flow, function2);
    }

    /**
     * Inverse of filter: TransformingFlow passes on only the values the predicate rejects.
     */
    @NotNull
    public static final <T> Flow<T> filterNot(@NotNull Flow<? extends T> flow, @NotNull Function2<? super T, ? super Continuation<? super Boolean>, ? extends Object> function2) {
        Intrinsics.f(flow, "$this$filterNot");
        Intrinsics.f(function2, "predicate");
        return new TransformingFlow(flow, function2);
    }

    @NotNull
    public static final <T, R> Flow<R> map(@NotNull Flow<? extends T> flow, @NotNull Function2<? super T, ? super Continuation<? super R>, ? extends Object> function2) {
        Intrinsics.f(flow, "$this$map");
        Intrinsics.f(function2, "transform");
        return new MappingFlow(flow, function2);
    }

    @NotNull
    public static final <T, R> Flow<R> mapNotNull(@NotNull Flow<? extends T> flow, @NotNull Function2<? super T, ? super Continuation<? super R>, ? extends Object> function2) {
        Intrinsics.f(flow, "$this$mapNotNull");
        Intrinsics.f(function2, "transform");
        return new MapNotNullFlow(flow, function2);
    }

    @NotNull
    public static final <T> Flow<T> onEach(@NotNull Flow<? extends T> flow, @NotNull Function2<? super T, ? super Continuation<? super Unit>, ? extends Object> function2) {
        Intrinsics.f(flow, "$this$onEach");
        Intrinsics.f(function2, "action");
        return new twa(flow, function2);
    }

    /**
     * Never returns a flow; every call ends by throwing.
     */
    @NotNull
    public static final <R> Flow<R> filterIsInstance(@NotNull Flow<?> flow) {
        Intrinsics.f(flow, "$this$filterIsInstance");
        Intrinsics.a();
        throw null;
    }

    @NotNull
    public static final <T> Flow<T> filterNotNull(@NotNull Flow<? extends T> flow) {
        Intrinsics.f(flow, "$this$filterNotNull");
        return new FlowDelegate(flow);
    }

    @ExperimentalCoroutinesApi
    @NotNull
    public static final <T> Flow<Uba<T>> withIndex(@NotNull Flow<? extends T> flow) {
        Intrinsics.f(flow, "$this$withIndex");
        return new exa(flow);
    }

    @ExperimentalCoroutinesApi
    @NotNull
    public static final <T, R> Flow<R> scan(@NotNull Flow<? extends T> flow, R r, @BuilderInference @NotNull Function3<? super R, ? super T, ? super Continuation<? super R>, ? extends Object> function3) {
        Intrinsics.f(flow, "$this$scan");
        Intrinsics.f(function3, "operation");
        return new ScanFlow(flow, r, function3);
    }

    @ExperimentalCoroutinesApi
    @NotNull
    public static final <T> Flow<T> scanReduce(@NotNull Flow<? extends T> flow, @NotNull Function3<? super T, ? super T, ? super Continuation<? super T>, ? extends Object> function3) {
        Intrinsics.f(flow, "$this$scanReduce");
        Intrinsics.f(function3, "operation");
        return new FlowOperator(flow, function3);
    }
}
