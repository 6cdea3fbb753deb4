/*
 * Contract for objects that expose the coroutine context their work runs in.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;

import org.jetbrains.annotations.NotNull;

public interface HasCoroutineContext {
   @NotNull
   CoroutineContext getCoroutineContext();
}
