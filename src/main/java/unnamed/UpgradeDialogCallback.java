/*
 * A class rather than an interface, so callers override only the events they need.
 */
package unnamed;

/**
 * Hears how an upgrade check ends; each event is ignored unless overridden.
 */
public class UpgradeDialogCallback {
    public void onPrepared() {
    }

    public void onStopped() {
    }

    public void onNoUpgrade() {
    }
}
