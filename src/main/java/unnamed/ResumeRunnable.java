/*
 * Runnable that resumes a suspended coroutine with Unit through resumeUndispatched. When the given
 * dispatcher is the continuation's own dispatcher, it resumes on the current thread without
 * dispatching again.
 */
package unnamed;

import kotlin.Unit;
import kotlinx.coroutines.CancellableContinuation;
import kotlinx.coroutines.CoroutineDispatcher;

public final class ResumeRunnable implements Runnable {
   public final CoroutineDispatcher callbackHolder;
   public final CancellableContinuation target;

   @Override
   public final void run() {
      this.target.resumeUndispatched(this.callbackHolder, (Object)Unit.INSTANCE);
   }

   public ResumeRunnable(CoroutineDispatcher callbackHolder, CancellableContinuation target) {
      this.callbackHolder = callbackHolder;
      this.target = target;
   }
}
