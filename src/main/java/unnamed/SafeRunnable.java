/*
 * Runs a wrapped task and discards any RuntimeException it throws, so the failure does not reach
 * the calling thread; Errors and other throwables still propagate. A null task also ends silently,
 * because the resulting NullPointerException is a RuntimeException.
 */
package unnamed;

public class SafeRunnable implements Runnable {
    public final Runnable task;

    public SafeRunnable(Runnable task) {
        this.task = task;
    }

    @Override
    public void run() {
        try {
            task.run();
        } catch (RuntimeException ignored) {
        }
    }
}
