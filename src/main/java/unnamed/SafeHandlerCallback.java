/*
 * Handler callback that forwards each message to a wrapped handler and then reports the message as
 * handled.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;

public class SafeHandlerCallback implements Handler.Callback {
    public final Handler handler;

    public SafeHandlerCallback(final Handler handler) {
        this.handler = handler;
    }

    @Override
    public boolean handleMessage(final Message message) {
        try {
            handler.handleMessage(message);
        } catch (final RuntimeException re) {
            // exceptions from the wrapped handler are swallowed
        }

        // Returning true stops the message from also reaching the owning Handler's own
        // handleMessage.
        return true;
    }
}
