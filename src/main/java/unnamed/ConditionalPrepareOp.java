package unnamed;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class ConditionalPrepareOp extends ScopeNode.ScopeNodeBase {
   public final ScopeNode node;
   public final ScopeOwner owner;
   public final Object expected;

   @Override
   @Nullable
   public Object prepare(@NotNull ScopeNode affected) {
      Intrinsics.checkParameterIsNotNull(affected, "affected");
      // Proceeds (null) only while the owner's current value is the expected object, compared by
      // identity. Otherwise it returns the retry marker.
      return this.owner.getCurrent() == this.expected ? null : ScopeUtils.getRetryMarker();
   }

   public ConditionalPrepareOp(final ScopeNode node, ScopeNode parent, ScopeOwner owner, Object expected) {
      super(parent);
      this.node = node;
      this.owner = owner;
      this.expected = expected;
   }
}
