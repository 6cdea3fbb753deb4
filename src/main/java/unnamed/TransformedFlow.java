package unnamed;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class TransformedFlow implements Flow {
   public final Flow upstream;
   public final Function2 transform;

   @Override
   @Nullable
   public Object collect(@NotNull ValueEmitter emitter, @NotNull Continuation continuation) {
      return this.upstream.collect(new ServiceFetcher(emitter, this), continuation);
   }

   @Nullable
   public Object collectWithTransform(@NotNull ValueEmitter emitter, @NotNull Continuation continuation) {
      CoroutineProbe.mark(4);
      new SuspendActionContinuation(this, continuation);
      CoroutineProbe.mark(5);
      Flow source = this.upstream;
      ServiceFetcher fetcher = new ServiceFetcher(emitter, this);
      CoroutineProbe.mark(0);
      source.collect(fetcher, continuation);
      CoroutineProbe.mark(2);
      CoroutineProbe.mark(1);
      return Unit.INSTANCE;
   }

   public TransformedFlow(Flow upstream, Function2 transform) {
      this.upstream = upstream;
      this.transform = transform;
   }
}
