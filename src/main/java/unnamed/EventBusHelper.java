/*
 * Passes subscribers to the default EventBus; pair every register with an unregister, or the bus
 * keeps the subscriber reachable.
 */
package unnamed;

import org.simple.eventbus.EventBus;

/**
 * Registers a screen on the app's event bus and removes it again.
 */
public final class EventBusHelper {
    public static void register(Object subscriber) {
        EventBus.getDefault().register(subscriber);
    }

    public static void unregister(Object subscriber) {
        EventBus.getDefault().unregister(subscriber);
    }
}
