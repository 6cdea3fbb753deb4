package unnamed;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class SuspendLambdaContinuation extends BaseContinuation {
   public int label;
   public Object result;
   public long savedLong;
   public Object savedFirstObject;
   public Object savedSecondObject;

   @Override
   @Nullable
   public final Object invokeSuspend(@NotNull Object result) {
      this.result = result;
      this.label |= Integer.MIN_VALUE;
      return Timeouts.withTimeout(0L, null, this);
   }

   public SuspendLambdaContinuation(Continuation completion) {
      super(completion);
   }
}
