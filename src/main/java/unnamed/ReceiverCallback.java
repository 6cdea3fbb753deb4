/*
 * Declares a single method, so a lambda can implement it.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;

/** One listener of a shared receiver (BaseReceiver), registered there under a tag. */
public interface ReceiverCallback {
    void onReceive(Context context, Intent intent);
}
