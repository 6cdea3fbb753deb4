package unnamed;

import kotlin.BuilderInference;
import kotlin.PublishedApi;

import org.jetbrains.annotations.NotNull;

public final class FlowBuilderKt {
   @PublishedApi
   @NotNull
   public static final <T> Flow<T> flow(@BuilderInference @NotNull Function2<? super ValueEmitter<? super T>, ? super Continuation<? super Unit>, ? extends Object> block) {
      Intrinsics.checkParameterIsNotNull(block, "block");
      // Wraps block without invoking it. A null block fails the parameter check first.
      return new FlowBuilder(block);
   }
}
