/*
 * A plain forwarder: register hands the activity and the callback unchanged to WindowUtils.handle,
 * which decides when the callback runs.
 */
package unnamed;

import android.app.Activity;

/**
 * WindowUtils under the name the detail page uses: runs the callback once the window has laid out.
 */
public final class ResumeHelper {
    public static void register(Activity activity, Runnable callback) {
        WindowUtils.handle(activity, callback);
    }
}
