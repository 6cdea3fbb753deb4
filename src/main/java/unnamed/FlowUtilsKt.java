package unnamed;

import kotlin.PublishedApi;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Helpers that combine flows, open producer channels over a flow, and register receive clauses for
 * a select.
 */
public final class FlowUtilsKt {
    /**
     * The access* methods forward to the typed methods with raw types; keep them in step when
     * signatures change.
     */
    public static final ReceivingChannel accessProduceChannel(HasCoroutineContext hasCoroutineContext, Rra flow) {
        return produceChannel(hasCoroutineContext, flow);
    }

    public static final ReceivingChannel accessProduceSecondChannel(HasCoroutineContext hasCoroutineContext, Rra flow) {
        return produceSecondChannel(hasCoroutineContext, flow);
    }

    public static final ReceivingChannel<Object> produceChannel(@NotNull HasCoroutineContext hasCoroutineContext, Rra<?> flow) {
        return wra.a(hasCoroutineContext, null, 0, new ProduceChannelBlock(flow, null), 3, null);
    }

    /**
     * Matches produceChannel except for the block it runs; all other arguments are identical.
     */
    public static final ReceivingChannel<Object> produceSecondChannel(@NotNull HasCoroutineContext hasCoroutineContext, Rra<?> flow) {
        return wra.a(hasCoroutineContext, null, 0, new ProduceSecondChannelBlock(flow, null), 3, null);
    }

    public static final void accessSelectOnReceive(SelectionBuilder builder, boolean skip, ReceivingChannel channel, jfa fallback, yfa action) {
        selectOnReceive(builder, skip, channel, fallback, action);
    }

    public static final void selectOnReceive(@NotNull SelectionBuilder<? super caa> builder, boolean skip, ReceivingChannel<? extends Object> channel, jfa<caa> fallback, yfa<Object, ? super Mda<? super caa>, ? extends Object> action) {
        // When skip is true nothing is registered, so the select never waits on this channel.
        if (skip) {
            return;
        }
        // The fallback and the action both go to the handler, which decides when each one runs.
        builder.register(channel.receiveClause(), new OnReceiveHandler(fallback, action, null));
    }

    @NotNull
    public static final UndecidedMarker marker() {
        return MarkerHolder.MARKER;
    }

    @Nullable
    public static final <T1, T2, R> Object combinePair(@NotNull ValueEmitter<? super R> emitter, @NotNull Rra<? extends T1> flow, @NotNull Rra<? extends T2> flow2, @NotNull QuadFunction<? super ValueEmitter<? super R>, ? super T1, ? super T2, ? super Mda<? super caa>, ? extends Object> transform, @NotNull Mda<? super caa> continuation) {
        // Runs the combine block in a scope bound to the caller's continuation; the returned
        // object is the suspend result.
        return ScopeRunner.runScoped(new CombinePairBlock(emitter, flow, flow2, transform, null), continuation);
    }

    @PublishedApi
    @Nullable
    public static final <R, T> Object combineArray(@NotNull ValueEmitter<? super R> emitter, @NotNull Rra<? extends T>[] flows, @NotNull jfa<T[]> arrayFactory, @NotNull TriFunction<? super ValueEmitter<? super R>, ? super T[], ? super Mda<? super caa>, ? extends Object> transform, @NotNull Mda<? super caa> continuation) {
        return ScopeRunner.runScoped(new CombineArrayBlock(emitter, flows, arrayFactory, transform, null), continuation);
    }

    @NotNull
    public static final <T1, T2, R> Rra<R> combineFlows(@NotNull Rra<? extends T1> flow, @NotNull Rra<? extends T2> flow2, @NotNull TriFunction<? super T1, ? super T2, ? super Mda<? super R>, ? extends Object> transform) {
        // Null arguments fail here at call time rather than later, when the flow is collected.
        KotlinIntrinsics.requireNonNullParameter(flow, "flow");
        KotlinIntrinsics.requireNonNullParameter(flow2, "flow2");
        KotlinIntrinsics.requireNonNullParameter(transform, "transform");
        return new CombinedFlow(flow, flow2, transform);
    }
}
