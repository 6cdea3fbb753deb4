/*
 * Reports that an id lookup has finished; onIdDone does nothing unless an implementer overrides
 * it.
 */
package app.device;

/**
 * Told when an id lookup has finished, whatever its outcome.
 */
public interface EmptyCallback {
    default void onIdDone() {
    }
}
