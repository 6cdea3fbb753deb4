package unnamed;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class MappedFlow3 implements Flow {

   public final Flow delegate;

   public MappedFlow3(@NotNull Flow delegate) {
      this.delegate = delegate;
   }

   @Override
   @Nullable
   public Object collect(@NotNull ValueEmitter collector, @NotNull Continuation completion) {
      // Every value from delegate reaches collector through an EmitterAdapter. completion is
      // passed on unchanged.
      return this.delegate.collect(new EmitterAdapter(collector), completion);
   }
}
