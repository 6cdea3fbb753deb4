/*
 * Posts the callback onto the decor view's queue instead of running it at once; when the activity
 * is null or finishing, the callback is dropped without running.
 */
package unnamed;

import android.app.Activity;

/**
 * 页面回到前台时的窗口处理：等窗口布局完成后再执行回调。
 */
public final class WindowUtils {
    public static void handle(Activity activity, Runnable callback) {
        if (activity != null && !activity.isFinishing()) {
            activity.getWindow().getDecorView().post(callback);
        }
    }
}
