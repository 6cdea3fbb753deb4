package unnamed;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class FlowCollectContinuation extends BaseContinuation {
   public Object collector;
   public Object currentItem;
   public Object flow;
   public Object savedObject;
   public int label;
   public Object result;

   @Override
   @Nullable
   public final Object invokeSuspend(@NotNull Object result) {
      this.result = result;
      this.label |= Integer.MIN_VALUE;
      return CoroutineStarter.collectWith((Flow)null, (Function2)null, (Continuation)this);
   }

   public FlowCollectContinuation(Continuation completion) {
      super(completion);
   }
}
