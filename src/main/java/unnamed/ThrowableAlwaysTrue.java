/*
 * One-argument function that accepts any Throwable and returns true, usable as a predicate that
 * matches every error; invoke casts its argument, so a non-Throwable fails with ClassCastException
 * and null fails the parameter check.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import org.jetbrains.annotations.NotNull;

public final class ThrowableAlwaysTrue extends Lambda implements Function1 {
   public static final ThrowableAlwaysTrue INSTANCE = new ThrowableAlwaysTrue();

   public ThrowableAlwaysTrue() {
      super(1);
   }

   public final boolean matches(@NotNull Throwable it) {
      Intrinsics.checkParameterIsNotNull((Object)it, "it");
      return true;
   }

   @Override
   public Object invoke(Object o) {
      return matches((Throwable) o);
   }
}
