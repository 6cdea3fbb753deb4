/*
 * Runs a success notice on the owner's InitOssCallback. The field is read when run is called, and
 * nothing happens if it is null.
 */
package unnamed;

import com.pelvivel.upgrade.oss.InitOssCallback;

public class OssInitRunnable implements Runnable {
    public final FetchOssTokenSuccess owner;

    public OssInitRunnable(FetchOssTokenSuccess owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        InitOssCallback callback = this.owner.callback;
        if (callback != null) {
            callback.onSuccess(true);
        }

    }
}
