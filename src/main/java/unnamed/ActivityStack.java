package unnamed;

import android.app.Activity;
import android.os.Build;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Keeps at most one Activity per class. LinkedHashMap keeps registration order, and getTop relies
 * on that order.
 */
public class ActivityStack {
    public static HashMap<Class<?>, Activity> activities = new LinkedHashMap<>();

    /**
     * 注册Activity
     *
     * @param activity 当前Activity
     */
    public static void register(Activity activity, Class<?> clazz) {
        // If the class is already registered, the new activity replaces the old one and moves to
        // the end, so getTop returns the newest.
        activities.remove(clazz);
        activities.put(clazz, activity);
    }

    /**
     * 判断Activity是否存在且存活
     *
     * @param <T>   T extends Activity
     * @param clazz Activity Class
     * @return 返回是否存在，fasle-不存在已销毁，ture-已创建且未销毁
     */
    public static <T extends Activity> boolean isAlive(Class<T> clazz) {
        Activity activity = getActivity(clazz);
        if (activity == null) return false;
        // Activity.isDestroyed only exists from API 17, so older devices can only check
        // isFinishing.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
            return !activity.isFinishing() && !activity.isDestroyed();
        } else {
            return !activity.isFinishing();
        }
    }

    public static boolean isActivityAlive(Activity activity) {
        return activity != null && !activity.isFinishing() && !activity.isDestroyed();
    }

    /**
     * 获取某个Activity
     *
     * @param clazz Activity Class
     * @return Activity
     */
    public static <T extends Activity> T getActivity(Class<T> clazz) {
        return (T) activities.get(clazz);
    }

    /**
     * 获取栈顶的activity
     *
     * @return Activity
     */
    public static <T extends Activity> T getTop() {
        // 按注册顺序遍历，最后一个即为栈顶
        Activity top = null;
        for (Activity activity : activities.values()) {
            top = activity;
        }
        return (T) top;
    }

    /**
     * 注销Activity
     */
    public static void unregister(Activity activity) {
        if (activities.containsValue(activity)) {
            // Removes the entry keyed by the activity's runtime class, not by the class it was
            // registered under.
            activities.remove(activity.getClass());
        }
    }

    /**
     * 结束所有Activity
     */
    public static void finishAll() {
        if (activities != null && activities.size() > 0) {
            for (Map.Entry<Class<?>, Activity> classActivityEntry : activities.entrySet()) {
                // Activities already finishing are skipped so finish() is not called twice.
                if (classActivityEntry.getValue().isFinishing()) continue;
                classActivityEntry.getValue().finish();
            }
            // The map is emptied only after every entry has been visited, so the loop never
            // changes the map while iterating.
            activities.clear();
        }
    }
}
