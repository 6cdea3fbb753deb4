/*
 * Both methods return the application that AppHolder holds, which is null until AppHolder.init has
 * run.
 */
package unnamed;

import android.content.Context;

/**
 * Static view of AppHolder, as ImageLoader calls it.
 */
public final class AppContext {
    private AppContext() {
    }

    public static Context get() {
        return AppHolder.instance.getContext();
    }

    public static Context getContext() {
        return get();
    }
}
