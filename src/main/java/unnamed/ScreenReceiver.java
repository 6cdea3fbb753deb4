/*
 * Broadcast receiver that listens for the screen turning on and off, kept as a lazily created
 * singleton. addActions adds those two actions to the filter it is given.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

public class ScreenReceiver extends BaseReceiver {

    public static final String TAG_MAIN_APP = "MAIN_APP";

    public static final String TAG_LOCK_ACTIVITY = "LOCK_ACTIVITY";

    public static final String TAG_HOME_FRAGMENT = "HomeMainFragment";

    public static final String TAG_LOCAL_SERVICE = "LOCAL_SERVICE";

    /**
     * The one shared receiver, created on the first getInstance call.
     */
    public static ScreenReceiver instance = null;

    //接收屏幕广播
    public ScreenReceiver(Context context) {
        super(context);
    }

    /**
     * Only the first caller's context is used, and only its application context, so the singleton
     * does not keep an Activity alive; later contexts are ignored. The null check is not
     * synchronized.
     */
    public static ScreenReceiver getInstance(Context mContext) {
        if (instance == null) {
            instance = new ScreenReceiver(mContext.getApplicationContext());
        }
        return instance;
    }

    @Override
    public void addActions(IntentFilter filter) {
        // A null filter gets no actions.
        if (filter != null) {
            filter.addAction(Intent.ACTION_SCREEN_ON);
            filter.addAction(Intent.ACTION_SCREEN_OFF);
        }
    }

}
