/*
 * Each broadcast cancels any pending judge and reposts it 500 ms later on the main looper, so a
 * burst of plug and screen broadcasts leads to one check 500 ms after the last. cancel drops a
 * pending check, so none runs after the owner stops.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

/**
 * Listens for plug and screen changes while the screensaver shows and asks its owner, a little later (the battery
 * status follows the plug broadcast), whether to close.
 */
public class ChangeWatcher implements ReceiverCallback {
    public final Callback callback;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Runnable judge = new FinishJudgeRunnable(this);

    public ChangeWatcher(Callback callback) {
        this.callback = callback;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        handler.removeCallbacks(judge);
        handler.postDelayed(judge, 500);
    }

    public void cancel() {
        handler.removeCallbacks(judge);
    }

    public interface Callback {
        void finishJudge(String reason);
    }
}
