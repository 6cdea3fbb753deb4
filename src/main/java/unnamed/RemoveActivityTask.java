/*
 * Runnable that removes one Activity from the collection ActivityRegistry holds; both are captured
 * at construction, so the removal happens when the task runs, not when it is built.
 */
package unnamed;

import android.app.Activity;

public class RemoveActivityTask implements Runnable {
    public final Activity activity;
    public final ActivityRegistry registry;

    public RemoveActivityTask(ActivityRegistry activityRegistry, Activity activity) {
        this.registry = activityRegistry;
        this.activity = activity;
    }

    @Override // java.lang.Runnable
    public void run() {
        ActivityRegistry.getActivities(this.registry).remove(this.activity);
    }
}
