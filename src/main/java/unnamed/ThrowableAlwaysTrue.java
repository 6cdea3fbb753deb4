package unnamed;

import org.jetbrains.annotations.NotNull;

/**
 * Predicate over Throwable that matches every argument. A null argument fails the parameter check
 * instead.
 */
public final class ThrowableAlwaysTrue extends KLambda implements ufa {
   public static final ThrowableAlwaysTrue INSTANCE = new ThrowableAlwaysTrue();

   public ThrowableAlwaysTrue() {
      super(1);
   }

   public final boolean matches(@NotNull Throwable it) {
      KotlinIntrinsics.checkParameterIsNotNull((Object)it, "it");
      return true;
   }

   @Override
   public Object invoke(Object o) {
      // A non-Throwable argument throws ClassCastException.
      return matches((Throwable) o);
   }
}
