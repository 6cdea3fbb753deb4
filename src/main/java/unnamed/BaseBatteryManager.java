/*
 * Adapts BaseReceiver's addActions hook to registerActions, so battery receivers add their intent
 * actions to the filter that BaseReceiver passes in.
 */
package unnamed;

import android.content.Context;
import android.content.IntentFilter;

/** BaseReceiver for the battery screensaver's broadcasts, with its hook named registerActions. */
public abstract class BaseBatteryManager extends BaseReceiver {
    public BaseBatteryManager(Context context) {
        super(context);
    }

    public abstract void registerActions(IntentFilter iFilter);

    @Override
    public void addActions(IntentFilter filter) {
        registerActions(filter);
    }
}
