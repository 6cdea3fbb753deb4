/*
 * An ApplicationInitializer whose attach, create and terminate hooks are all empty, so registering
 * it adds no work at any of those points.
 */
package unnamed;

import android.app.Application;
import android.content.Context;

import androidx.annotation.NonNull;

public class AppLifecycleCallbacks implements ApplicationInitializer {
    @Override
    public void onCreate(@NonNull Application application) {
    }

    @Override
    public void attachBaseContext(@NonNull Context base) {
    }

    @Override
    public void onTerminate(@NonNull Application application) {

    }
}
