package com.quatatec.keeplive.keeplive.service;

import android.app.Notification;
import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

/**
 * Below API 25: takes LocalService's foreground id and stops at once, so the notification goes and the foreground
 * state stays.
 */
public final class HideForegroundService extends Service {
    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        startForeground(8888, new Notification());
        stopForeground(true);
        stopSelf();
        return START_NOT_STICKY;
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
