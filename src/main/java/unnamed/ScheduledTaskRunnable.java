/*
 * Runnable that captures a ScheduleHost, a boolean flag and an interval so that a later run passes
 * all three unchanged to ScheduleHost.runScheduled.
 */
package unnamed;

public class ScheduledTaskRunnable implements Runnable {

    public final ScheduleHost owner;
    public final boolean tag;
    public final long interval;

    public ScheduledTaskRunnable(ScheduleHost owner, boolean tag, long interval) {
        this.owner = owner;
        this.tag = tag;
        this.interval = interval;
    }

    @Override
    public void run() {
        ScheduleHost.runScheduled(this.owner, this.tag, this.interval);
    }
}
