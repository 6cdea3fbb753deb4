package unnamed;

import org.jetbrains.annotations.NotNull;

public final class SelectRegistrar implements SelectBuilder {
   public final ScopeState scope;

   @Override
   public void onSelect(@NotNull SelectInstance select, @NotNull Function2 block) {
      Intrinsics.checkParameterIsNotNull(select, "select");
      Intrinsics.checkParameterIsNotNull(block, "block");
      // Registration is delegated to the scope. This class only binds the scope so it can serve as
      // a select clause.
      ScopeState.registerSelect(this.scope, select, block);
   }

   public SelectRegistrar(ScopeState scope) {
      this.scope = scope;
   }
}
