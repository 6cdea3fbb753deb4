package unnamed;

public final class FirstMatchFilter extends LambdaBase implements Function1 {
   public final NeighbourLookup $neighbourView;
   public final Ref.BooleanRef found;

   // Drops the first element equal to the lookup target, keeps every other one.
   public final boolean shouldKeep(Object value) {
      boolean alreadyFound = this.found.element;
      boolean keep = true;
      if (!alreadyFound && Intrinsics.areEqual(value, this.$neighbourView.target)) {
         this.found.element = true;
         keep = false;
      }

      return keep;
   }

   public FirstMatchFilter(NeighbourLookup neighbourView, Ref.BooleanRef found) {
      super(1);
      this.$neighbourView = neighbourView;
      this.found = found;
   }

   @Override
   public Object invoke(Object value) {
      return shouldKeep(value);
   }
}
