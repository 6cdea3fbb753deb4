/*
 * Contract for a timed runner: start, stop, pause and resume, scheduling with a long value,
 * timeout and elapsed time, thread attachment and runnable wrapping.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;

public interface TaskScheduler {
    void attachThread(@NotNull Thread thread);

    long getElapsedTime();

    long getTimeout();

    void pause();

    void resume();

    void schedule(@NotNull Object obj, long j);

    void start();

    void stop();

    @NotNull
    Runnable wrapRunnable(@NotNull Runnable runnable);
}
