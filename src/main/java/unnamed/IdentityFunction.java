/*
 * A one-argument function that returns its argument unchanged. INSTANCE is a single shared
 * instance, which works because the function holds no state.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class IdentityFunction extends Lambda implements Function1 {
   public static final IdentityFunction INSTANCE = new IdentityFunction();

   @Override
   public final Object invoke(Object it) {
      return it;
   }

   public IdentityFunction() {
      super(1);
   }
}
