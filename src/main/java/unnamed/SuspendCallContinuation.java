package unnamed;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class SuspendCallContinuation extends BaseContinuation {
   public int label;
   public Object result;
   public Object savedC;
   public Object savedD;
   public Object savedF;
   public Object savedG;
   public Object savedH;
   public Object savedI;
   public Object savedJ;
   public Object savedK;
   public final SuspendCallOwner owner;

   @Override
   @Nullable
   public final Object invokeSuspend(@NotNull Object result) {
      this.result = result;
      // The sign bit tells call() this continuation is being resumed rather than passed in fresh.
      // The saved fields carry locals across suspension.
      this.label |= Integer.MIN_VALUE;
      return this.owner.call((Continuation)null, this);
   }

   public SuspendCallContinuation(SuspendCallOwner owner, Continuation completion) {
      super(completion);
      this.owner = owner;
   }
}
