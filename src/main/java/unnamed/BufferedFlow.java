package unnamed;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class BufferedFlow<T> extends ChannelFlow<T, T> {
   // Fills in the default context and capacity for the bits set in mask
   public BufferedFlow(Flow flow, CoroutineContext context, int capacity, int mask, DefaultConstructorMarker marker) {
      // Mask bit 2 forces the empty context and bit 4 forces capacity -3, overriding the passed
      // values. For example, mask 6 replaces both.
      this(flow, (mask & 2) != 0 ? EmptyCoroutineContext.INSTANCE : context, (mask & 4) != 0 ? -3 : capacity);
   }

   public BufferedFlow(@NotNull Flow<? extends T> flow, @NotNull CoroutineContext context, int capacity) {
      super(flow, context, capacity);
   }

   @Override
   @NotNull
   public FusedFlow<T> fuse(@NotNull CoroutineContext context, int capacity) {
      Intrinsics.checkNotNullParameter(context, "context");
      // Fusing keeps the same upstream flow and takes the new context and capacity.
      return new BufferedFlow<>(this.flow, context, capacity);
   }

   @Override
   @Nullable
   public Object collectUpstream(@NotNull ValueEmitter<? super T> collector, @NotNull Continuation<? super Unit> completion) {
      // Upstream values go straight to collector with no added operator.
      return this.flow.collect(collector, completion);
   }
}
