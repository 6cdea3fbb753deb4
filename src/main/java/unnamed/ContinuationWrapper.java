/*
 * Coroutine continuation that, when resumed, stores the result, sets the sign bit of label and
 * calls the wrapped two-argument function again with null as its first argument and itself as the
 * continuation, so that function can read result and label to continue.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.jvm.functions.Function2;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class ContinuationWrapper extends ContinuationImpl {
   public int label;
   public Object result;
   public final Function2 suspendFunction;
   
   public ContinuationWrapper(Function2 suspendFunction, Continuation continuation) {
      super(continuation);
      this.suspendFunction = suspendFunction;
   }
   
   @Override
   @Nullable
   public final Object invokeSuspend(@NotNull Object result) {
      this.result = result;
      // OR-ing in the sign bit leaves the lower label bits intact for the invoked function to
      // read.
      this.label |= Integer.MIN_VALUE;
      return this.suspendFunction.invoke(null, this);
   }
}
