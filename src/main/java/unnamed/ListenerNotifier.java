/*
 * Runnable that hands one message to every listener of a MessageDispatcher. It does this only when
 * the dispatcher is enabled and has a pending message. It clears the pending flag before
 * notifying, so a second run that starts after the clear finds no pending message and does
 * nothing.
 */
package unnamed;

import java.util.Iterator;

public class ListenerNotifier implements Runnable {
    public final String message;
    public final MessageDispatcher dispatcher;

    public ListenerNotifier(MessageDispatcher dispatcher, String message) {
        super();
        this.dispatcher = dispatcher;
        this.message = message;
    }

    @Override
    public void run() {
        if (MessageDispatcher.isEnabled(dispatcher) && MessageDispatcher.hasPendingMessage(dispatcher)) {
            MessageDispatcher.setPendingMessage(dispatcher, false);
            Iterator iterator = MessageDispatcher.getListeners(dispatcher).iterator();

            while (iterator.hasNext()) {
                MessageListener listener = (MessageListener) iterator.next();

                // An Exception from one listener is swallowed, so the listeners after it are still
                // notified.
                try {
                    listener.onMessage(this.message);
                } catch (Exception ignored) {
                }
            }
        }
    }
}
