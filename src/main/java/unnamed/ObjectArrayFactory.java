package unnamed;

import org.jetbrains.annotations.NotNull;

public final class ObjectArrayFactory extends LambdaBase<Object[]> implements Function0<Object[]> {
   public final ArrayHolder holder;

   @Override
   @NotNull
   public final Object[] invoke() {
      return new Object[this.holder.items.length];
   }

   public ObjectArrayFactory(ArrayHolder holder) {
      super(0);
      this.holder = holder;
   }
}
