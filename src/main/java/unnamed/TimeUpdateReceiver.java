/*
 * Broadcast callback that refreshes the lock-screen activity's time display, but only while the
 * activity's mIsResume flag is true.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;

import com.pelvivel.luck.calendar.app.module.lockscreen.sp2.BubbleLockActivity;

import org.jetbrains.annotations.Nullable;

public final class TimeUpdateReceiver implements ReceiverCallback {
    public final BubbleLockActivity activity;

    public TimeUpdateReceiver(BubbleLockActivity bubbleLockActivity) {
        this.activity = bubbleLockActivity;
    }

    /**
     * Context and intent are never read, so a broadcast with null values still refreshes the time.
     */
    @Override
    public final void onReceive(@Nullable Context context, @Nullable Intent intent) {
        if (this.activity.mIsResume) {
            this.activity.updateTime();
        }
    }
}
