/*
 * Holds the activity list that AppManager fills and searches. The static getter returns the field
 * itself, not a copy, so callers change that same list.
 */
package unnamed;

import android.app.Activity;

import java.util.LinkedList;
import java.util.List;

/**
 * The list of live activities that AppManager keeps (RemoveActivityTask takes entries out of it).
 */
public class ActivityRegistry {
    final List<Activity> activities = new LinkedList<>();

    public static List<Activity> getActivities(ActivityRegistry registry) {
        return registry.activities;
    }
}
