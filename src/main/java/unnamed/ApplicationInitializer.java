/*
 * Lifecycle hooks a module implements. The application calls attachBaseContext with its base
 * context before onCreate, and calls onTerminate at shutdown.
 */
package unnamed;

import android.app.Application;
import android.content.Context;

import androidx.annotation.NonNull;

/**
 * Hooks the Application runs at its own lifecycle points (see BaseMainApp).
 */
public interface ApplicationInitializer {
    void attachBaseContext(@NonNull Context base);

    void onCreate(@NonNull Application application);

    void onTerminate(@NonNull Application application);
}
