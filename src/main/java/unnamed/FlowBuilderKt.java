/*
 * Null-checks a suspending block and passes it to the coroutines library's flow builder. That
 * builder returns a cold Flow, which runs the block against a new collector each time it is
 * collected.
 */
package unnamed;

import kotlinx.coroutines.flow.FlowKt;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

import kotlin.BuilderInference;
import kotlin.PublishedApi;

import org.jetbrains.annotations.NotNull;

public final class FlowBuilderKt {
   @PublishedApi
   @NotNull
   public static final <T> Flow<T> flow(@BuilderInference @NotNull Function2<? super FlowCollector<? super T>, ? super Continuation<? super Unit>, ? extends Object> block) {
      Intrinsics.checkParameterIsNotNull(block, "block");
      return FlowKt.flow(block);
   }
}
