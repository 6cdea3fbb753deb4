/*
 * Shares one BroadcastReceiver among tagged callbacks. The first register builds the filter from
 * addActions and registers with the system, later calls only add to the map, and the unregister
 * that empties the map unregisters it. onReceive copies the callbacks under the lock and calls
 * them outside it, in registration order, so a callback may register or unregister during
 * delivery.
 */
package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * One system receiver shared by several listeners, each under its own tag. It is registered for the actions of
 * addActions while at least one listener is present.
 */
public abstract class BaseReceiver extends BroadcastReceiver {
    public final Context context;
    private final Map<String, ReceiverCallback> callbacks = new LinkedHashMap<>();

    public BaseReceiver(Context context) {
        this.context = context;
    }

    public abstract void addActions(IntentFilter filter);

    public synchronized void register(String tag, ReceiverCallback callback) {
        if (callbacks.isEmpty()) {
            IntentFilter filter = new IntentFilter();
            addActions(filter);
            // From Android 13 a runtime receiver must state its export flag; this one takes no
            // broadcasts from other apps.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                context.registerReceiver(this, filter, Context.RECEIVER_NOT_EXPORTED);
            } else {
                context.registerReceiver(this, filter);
            }
        }
        // Registering an existing tag replaces its callback without a second system registration.
        callbacks.put(tag, callback);
    }

    public synchronized void unregister(String tag) {
        if (callbacks.remove(tag) != null && callbacks.isEmpty()) {
            context.unregisterReceiver(this);
        }
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        ArrayList<ReceiverCallback> listeners;
        synchronized (this) {
            listeners = new ArrayList<>(callbacks.values());
        }
        for (ReceiverCallback callback : listeners) {
            callback.onReceive(context, intent);
        }
    }
}
