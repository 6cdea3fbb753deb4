package app.event;

import android.os.Handler;
import android.os.HandlerThread;
import android.os.Message;
import android.text.TextUtils;

import unnamed.PrefixedThread;

public final class EventHandlerThread extends HandlerThread {
    public Handler handler;

    public EventHandlerThread(String name) {
        super(PrefixedThread.makeThreadName(name, "\u200ba.a.a.a.e.c"));
    }

    /**
     * isRightAway becomes msg.what, so 0 waits for 30 rows and 1 sends now. The first call starts
     * the thread, and getLooper waits until its looper exists. Synchronized, so two first calls
     * start it once.
     */
    public final synchronized void sendMessage(String eventUrl, int isRightAway, int delayMillis) {
        if (TextUtils.isEmpty(eventUrl)) {
            return;
        }

        if (!isAlive()) {
            PrefixedThread.setThreadName(this, "\u200ba.a.a.a.e.c");
            start();
        }

        if (handler == null && getLooper() != null) {
            handler = new EventUploadHandler(this, getLooper());
        }

        if (handler == null) {
            return;
        }

        Message msg = Message.obtain();
        msg.what = isRightAway;
        msg.obj = eventUrl;

        if (delayMillis <= 0) {
            handler.sendMessage(msg);
        } else {
            handler.sendMessageDelayed(msg, delayMillis);
        }
    }
}
