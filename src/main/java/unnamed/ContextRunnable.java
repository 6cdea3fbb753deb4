/*
 * Runnable that, when run, asks ContextHolder for a context using a null key and passes it to the
 * callback. It does nothing if either the callback or that context is null.
 */
package unnamed;

import android.content.Context;

public final class ContextRunnable implements Runnable {
    public ContextCallback target;

    public ContextRunnable(ContextCallback target) {
        this.target = target;
    }

    @Override
    public final void run() {
        if (target != null) {
            Context context = ContextHolder.obtain((String) null).context;
            if (context != null) {
                target.onContext(context);
            }
        }
    }
}
