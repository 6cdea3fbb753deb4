/*
 * Singleton that also serves as AppManagerService and PfService. Add, remove and find lock on the
 * instance while they touch the shared activities list. The current-activity field is cleared when
 * that activity is removed.
 */
package unnamed;

import android.app.Activity;

/**
 * 管理所有存活的 Activity 与当前前台的 Activity；由 BaseMainApp 的生命周期回调维护。
 */
public final class AppManager extends ActivityRegistry implements AppManagerService, PfService {
    private static final AppManager INSTANCE = new AppManager();

    private Activity currentActivity;

    private AppManager() {
    }

    public static AppManager getInstance() {
        return INSTANCE;
    }

    public synchronized void addActivity(Activity activity) {
        // Adding the same activity twice keeps one entry, so the list holds each activity once, in
        // the order they were added.
        if (!activities.contains(activity)) {
            activities.add(activity);
        }
    }

    public synchronized void removeActivity(Activity activity) {
        new RemoveActivityTask(this, activity).run();
        // Without this, getCurrentActivity could still return an activity that was removed.
        if (currentActivity == activity) {
            currentActivity = null;
        }
    }

    public void setCurrentActivity(Activity activity) {
        currentActivity = activity;
    }

    @Override
    public Activity getCurrentActivity() {
        return currentActivity;
    }

    /** 最近打开的该类 Activity，没有时为 null */
    public synchronized Activity findActivity(Class<?> activityClass) {
        // Scans from the end, so the most recently added match wins. The class must be exactly
        // equal, so an instance of a subclass does not match.
        for (int i = activities.size() - 1; i >= 0; i--) {
            if (activities.get(i).getClass() == activityClass) {
                return activities.get(i);
            }
        }
        return null;
    }
}
