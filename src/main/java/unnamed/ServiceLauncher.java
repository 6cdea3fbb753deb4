/*
 * Starts whatever service class it is given, but stops only LocalService.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.util.Log;

import com.quatatec.keeplive.keeplive.service.LocalService;

/**
 * Starts the keep-alive service (as a foreground service from O on) and stops it; a refused start is logged.
 */
public class ServiceLauncher {
    public static void start(Context context, Class<?> service) {
        Intent intent = new Intent(context, service);
        try {
            // From O on, a background app may not call startService, and a foreground start
            // requires the service to call startForeground shortly afterwards.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                context.startForegroundService(intent);
            } else {
                context.startService(intent);
            }
        } catch (RuntimeException e) {
            // A refused start, such as an IllegalStateException, is logged, and the caller carries
            // on with no service running.
            Log.w("ServiceLauncher", "start " + service.getSimpleName(), e);
        }
    }

    public static void stop(Context context) {
        context.stopService(new Intent(context, LocalService.class));
    }
}
