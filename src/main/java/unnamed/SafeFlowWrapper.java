package unnamed;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Holds the upstream flow that both collect and collectWithCleanup read.
 */
public final class SafeFlowWrapper implements Flow<Object> {
   public final Flow upstream;

   @Override
   @Nullable
   public Object collect(@NotNull ValueEmitter collector, @NotNull Continuation continuation) {
      Flow upstream = this.upstream;
      Intrinsics.a();
      throw null;
   }

   @Nullable
   public Object collectWithCleanup(@NotNull ValueEmitter collector, @NotNull Continuation continuation) {
      CoroutineProbe.mark(4);
      new CollectWithCleanupContinuation(this, continuation);
      CoroutineProbe.mark(5);
      Flow upstream = this.upstream;
      Intrinsics.a();
      throw null;
   }

   public SafeFlowWrapper(Flow upstream) {
      this.upstream = upstream;
   }
}
