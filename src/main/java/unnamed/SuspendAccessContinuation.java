package unnamed;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class SuspendAccessContinuation extends BaseContinuation {
   public Object savedC;
   public Object savedD;
   public Object savedE;
   public Object savedF;
   public int label;
   public Object result;
   public final SuspendAccessOwner owner;

   @Override
   @Nullable
   public final Object invokeSuspend(@NotNull Object result) {
      this.result = result;
      // The sign bit marks a resume for call(). The saved fields keep locals across the suspension
      // point.
      this.label |= Integer.MIN_VALUE;
      return this.owner.call((Continuation)null, this);
   }

   public SuspendAccessContinuation(SuspendAccessOwner owner, Continuation completion) {
      super(completion);
      this.owner = owner;
   }
}
