package unnamed;

import java.util.concurrent.locks.LockSupport;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Coroutine awaited by parking one given thread; completion on any other thread unparks it, so the
 * waiter wakes without polling.
 */
public final class BlockingCoroutine<T> extends CoroutineBase<T> {
    public final Thread blockedThread;
    public final EventLoopBase eventLoop;

    public BlockingCoroutine(@NotNull CoroutineContext parentContext, @NotNull Thread blockedThread, @Nullable EventLoopBase eventLoop) {
        super(parentContext, true);
        this.blockedThread = blockedThread;
        this.eventLoop = eventLoop;
    }

    /**
     * Blocks the caller until completion, running the event loop if one was given; returns the
     * value or rethrows the failure cause.
     */
    public final T joinBlocking() {
        try {
            TaskScheduler getHooks = SchedulerHooks.getHooks();
            if (getHooks != null) {
                getHooks.stop();
            }
            try {
                EventLoopBase loop = this.eventLoop;
                if (loop != null) {
                    // The use count is raised before the loop and lowered in the finally, so it
                    // stays balanced even when the loop throws.
                    EventLoopBase.incrementUseCount(loop, false, 1, null);
                }
                try {
                    // Runs queued events until the coroutine completes, parking in between.
                    while (true) {
                        // Thread.interrupted() clears the flag; the coroutine is cancelled and the
                        // caller gets the InterruptedException.
                        if (Thread.interrupted()) {
                            InterruptedException interruptedException = new InterruptedException();
                            cancelCoroutine(interruptedException);
                            throw interruptedException;
                        }
                        EventLoopBase current = this.eventLoop;
                        // Without an event loop the park timeout is Long.MAX_VALUE, so only the
                        // unpark in afterCompletion wakes the thread.
                        long j = current != null ? current.processNextEvent() : Long.MAX_VALUE;
                        // Checked after processing, so an event that completes the coroutine ends
                        // the loop without parking.
                        if (isCompleted()) {
                            break;
                        }
                        TaskScheduler hooks = SchedulerHooks.getHooks();
                        if (hooks != null) {
                            hooks.schedule(this, j);
                        } else {
                            LockSupport.parkNanos(this, j);
                        }
                    }
                } finally {
                    EventLoopBase current = this.eventLoop;
                    if (current != null) {
                        EventLoopBase.decrementUseCount(current, false, 1, null);
                    }
                }
            } finally {
                TaskScheduler hooks2 = SchedulerHooks.getHooks();
                if (hooks2 != null) {
                    hooks2.pause();
                }
            }
            Object state = StateUnboxing.unbox(getState());
            // A failed completion rethrows its cause; any other state is the result.
            ExceptionalCompletion exceptional = (ExceptionalCompletion) (!(state instanceof ExceptionalCompletion) ? null : state);
            if (exceptional != null) {
                throw exceptional.cause;
            }
            return (T) state;
        } catch (Throwable error) {
            throw sneakyThrow(error);
        }
    }

    @Override
    public void afterCompletion(@Nullable Object obj, int i) {
        // Skipped on the blocked thread itself, which is running rather than parked.
        if (!KotlinIntrinsics.areEqual(Thread.currentThread(), this.blockedThread)) {
            LockSupport.unpark(this.blockedThread);
        }
    }

    @Override
    public boolean isScopedCoroutine() {
        return true;
    }

    // Rethrows any throwable without declaring it.
    private static <E extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws E {
        throw (E) thrown;
    }
}
