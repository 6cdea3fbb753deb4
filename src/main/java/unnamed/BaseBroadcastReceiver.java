/*
 * addActions forwards the filter to addIntentActions, so subclasses add their actions under that
 * name to whatever filter BaseReceiver builds.
 */
package unnamed;

import android.content.Context;
import android.content.IntentFilter;

/** BaseReceiver under the name TimeTickReceiver extends, with its hook named addIntentActions. */
public abstract class BaseBroadcastReceiver extends BaseReceiver {
    public BaseBroadcastReceiver(Context context) {
        super(context);
    }

    public abstract void addIntentActions(IntentFilter intentFilter);

    @Override
    public void addActions(IntentFilter filter) {
        addIntentActions(filter);
    }
}
