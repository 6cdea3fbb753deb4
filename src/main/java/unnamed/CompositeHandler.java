/*
 * Kotlin lambda that runs a fixed array of completion handlers with the same cause and reports
 * their failures as one throwable. invokeAll calls each handler in array order and never stops
 * early. The first error caught becomes the one thrown, and each later error is attached to it as
 * suppressed. Nothing is thrown until every handler has run.
 */
package unnamed;

import kotlin.ExceptionsKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlinx.coroutines.CompletionHandlerBase;
import kotlinx.coroutines.CompletionHandlerKt;

import org.jetbrains.annotations.Nullable;

public final class CompositeHandler extends Lambda implements Function1 {
   public final CompletionHandlerBase[] $handlers;

   // Runs every handler, collecting failures into the first one thrown.
   public final void invokeAll(@Nullable Throwable cause) {
      CompletionHandlerBase[] handlers = this.$handlers;
      Throwable firstError = null;
      int count = handlers.length;

      for(int index = 0; index < count; ++index) {
         CompletionHandlerBase handler = handlers[index];

         try {
            CompletionHandlerKt.invokeIt(handler, cause);
         } catch (Throwable error) {
            // Example: handler 0 throws X, handler 1 returns, handler 2 throws Y; X is thrown at
            // the end with Y in its suppressed list.
            if (firstError == null) {
               firstError = error;
            } else {
               ExceptionsKt.addSuppressed(firstError, error);
            }
         }
      }

      if (firstError != null) {
         // sneakyThrow never returns; its RuntimeException return type only lets this line be
         // written as a throw statement.
         throw sneakyThrow(firstError);
      }
   }

   public CompositeHandler(CompletionHandlerBase[] handlers) {
      super(1);
      this.$handlers = handlers;
   }

   @Override
   public Object invoke(Object cause) {
      this.invokeAll((Throwable)cause);
      return Unit.INSTANCE;
   }

   /**
    * The cast to T is erased at runtime, so the original throwable is rethrown unchanged, even a
    * checked exception that invokeAll does not declare.
    */
   @SuppressWarnings("unchecked")
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
