/*
 * Reads the listener when run rather than when built, so a listener set later is the one used.
 * When the listener is null, run does nothing.
 */
package unnamed;

/** Tells the task's listener that its archive is being unzipped (onResume). */
public final class UnzipStartRunnable implements Runnable {
    public final UnzipTask owner;

    public UnzipStartRunnable(UnzipTask owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        TaskListener listener = owner.task.getCompleteCallback();
        if (listener != null) {
            listener.onResume(owner.task);
        }
    }
}
