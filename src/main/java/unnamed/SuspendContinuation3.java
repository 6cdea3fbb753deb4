package unnamed;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Holds state for a suspending call. label records the resume point and L$0 to L$3 keep locals
 * across suspension.
 */
public final class SuspendContinuation3 extends BaseContinuation {

   public Object result;
   public int label;
   // Locals kept across suspension points
   public Object L$0;
   public Object L$1;
   public Object L$2;
   public Object L$3;

   public SuspendContinuation3(Continuation completion) {
      super(completion);
   }

   @Override
   @Nullable
   public final Object invokeSuspend(@NotNull Object result) {
      this.result = result;
      // Sets the sign bit of label, keeping its lower bits, before re-entering with null
      // arguments.
      this.label |= Integer.MIN_VALUE;
      return CoroutineStarter.invoke((ValueEmitter)null, (FlowSource)null, (Continuation)this);
   }
}
