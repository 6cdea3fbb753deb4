/*
 * Coroutine that runs on a caller's thread and blocks it until completion. joinBlocking drives the
 * optional event loop and parks between events, while afterCompletion unparks that thread when
 * another thread finishes the coroutine. The blocked thread and event loop are fixed at
 * construction, and joinBlocking must be called on the blocked thread.
 */
package unnamed;

import kotlinx.coroutines.AbstractTimeSource;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.AbstractCoroutine;
import kotlinx.coroutines.AbstractTimeSourceKt;
import kotlinx.coroutines.CompletedExceptionally;
import kotlinx.coroutines.EventLoop;
import kotlinx.coroutines.JobSupportKt;

import java.util.concurrent.locks.LockSupport;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class BlockingCoroutine<T> extends AbstractCoroutine<T> {
    public final Thread blockedThread;
    public final EventLoop eventLoop;

    public BlockingCoroutine(@NotNull CoroutineContext parentContext, @NotNull Thread blockedThread, @Nullable EventLoop eventLoop) {
        super(parentContext, true, true);
        this.blockedThread = blockedThread;
        this.eventLoop = eventLoop;
    }

    /**
     * Registers the thread with the time source and marks the event loop in use, pumps events
     * until completion, then undoes both in finally blocks even when an exception escapes.
     */
    public final T joinBlocking() {
        try {
            AbstractTimeSource getHooks = AbstractTimeSourceKt.getTimeSource();
            if (getHooks != null) {
                getHooks.registerTimeLoopThread();
            }
            try {
                EventLoop loop = this.eventLoop;
                if (loop != null) {
                    // The matching decrementUseCount in the finally keeps the loop's use count
                    // balanced, whether the wait ends normally, by cancellation or by an
                    // exception.
                    loop.incrementUseCount(false);
                }
                try {
                    // Runs queued events until the coroutine completes, parking in between.
                    while (true) {
                        // Interruption cancels the coroutine with the same InterruptedException
                        // that is then thrown to the caller.
                        if (Thread.interrupted()) {
                            InterruptedException interruptedException = new InterruptedException();
                            cancelCoroutine(interruptedException);
                            throw interruptedException;
                        }
                        EventLoop current = this.eventLoop;
                        // processNextEvent returns how long to wait before the next event is due;
                        // with no event loop the thread parks until afterCompletion unparks it.
                        long parkNanos = current != null ? current.processNextEvent() : Long.MAX_VALUE;
                        // Completion is checked after running events, so a coroutine finished by
                        // one of those events returns without parking again.
                        if (isCompleted()) {
                            break;
                        }
                        AbstractTimeSource timeSource = AbstractTimeSourceKt.getTimeSource();
                        if (timeSource != null) {
                            timeSource.parkNanos(this, parkNanos);
                        } else {
                            LockSupport.parkNanos(this, parkNanos);
                        }
                    }
                } finally {
                    EventLoop current = this.eventLoop;
                    if (current != null) {
                        current.decrementUseCount(false);
                    }
                }
            } finally {
                AbstractTimeSource timeSource = AbstractTimeSourceKt.getTimeSource();
                if (timeSource != null) {
                    timeSource.unregisterTimeLoopThread();
                }
            }
            // A CompletedExceptionally state rethrows its cause; any other state is the unboxed
            // result value.
            Object state = JobSupportKt.unboxState(getState$kotlinx_coroutines_core());
            CompletedExceptionally exceptional = (CompletedExceptionally) (!(state instanceof CompletedExceptionally) ? null : state);
            if (exceptional != null) {
                throw exceptional.cause;
            }
            return (T) state;
        } catch (Throwable error) {
            // sneakyThrow rethrows the same Throwable, including checked ones, without wrapping
            // it.
            throw sneakyThrow(error);
        }
    }

    @Override
    public void afterCompletion(@Nullable Object state) {
        // Unparking is skipped when the coroutine completes on the blocked thread itself, because
        // that thread is running the loop and will see isCompleted on its next check.
        if (!Intrinsics.areEqual(Thread.currentThread(), this.blockedThread)) {
            LockSupport.unpark(this.blockedThread);
        }
    }

    /**
     * Returning true tells JobSupport to treat this as a scoped coroutine.
     */
    @Override
    public boolean isScopedCoroutine() {
        return true;
    }

    // Rethrows any throwable without declaring it.
    private static <E extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws E {
        throw (E) thrown;
    }
}
