package unnamed;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class TransformingFlow4 implements Rra{
   public final yfa   transform;
   public final Rra upstream;

   public TransformingFlow4(Rra upstream, yfa transform) {
      this.upstream = upstream;
      this.transform = transform;
   }

   @Override
   @Nullable
   public Object a(@NotNull ValueEmitter emitter, @NotNull Mda continuation) {
      // Collection is delegated upstream. Values reach the emitter only through the collector
      // built from this flow.
      return upstream.a(new TransformingCollector2(emitter, this), continuation);
   }

   @Nullable
   public Object collectInlined(@NotNull ValueEmitter emitter, @NotNull Mda continuation) {
      CoroutineProbe.mark(4);
      new TransformContinuation(this, continuation);
      CoroutineProbe.mark(5);
      Rra flow = this.upstream;
      TransformingCollector2 collector = new TransformingCollector2(emitter, this);
      CoroutineProbe.mark(0);
      // The value returned by the upstream call is discarded. This method always returns caa.a.
      flow.a(collector, continuation);
      CoroutineProbe.mark(2);
      CoroutineProbe.mark(1);
      return caa.a;
   }
}
