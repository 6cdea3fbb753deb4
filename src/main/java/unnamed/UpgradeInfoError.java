/*
 * Logs the failure message under the manager's tag. It then passes the same message, which may be
 * null, to the static listener if one is set.
 */
package unnamed;

import io.reactivex.functions.Consumer;

/**
 * A failed upgrade check goes to the listener as error -1.
 */
public class UpgradeInfoError implements Consumer<Throwable> {
    public final UpgradeManager manager;

    public UpgradeInfoError(UpgradeManager manager) {
        this.manager = manager;
    }

    @Override
    public void accept(Throwable throwable) {
        Logger.error(manager.TAG, "upgrade info failed: " + throwable.getMessage());
        if (UpgradeManager.listener != null) {
            UpgradeManager.listener.onError(-1, throwable.getMessage());
        }
    }
}
