package com.quatatec.keeplive.keeplive.service;

import android.app.Notification;
import android.app.Service;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.Build;
import android.os.IBinder;

import com.quatatec.keeplive.KeepAliveAidl;

/**
 * Guard service (own process): binds LocalService and starts it again when that one dies; LocalService does the same
 * for it. wakeUp shows the foreground notification LocalService asks for.
 */
public final class RemoteService extends Service {
    private final KeepAliveAidl.Stub binder = new KeepAliveAidl.Stub() {
        @Override
        public void wakeUp(String title, String description, int iconRes) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                startForeground(8888, new Notification.Builder(RemoteService.this, "key_zhuge_notification")
                        .setContentTitle(title).setContentText(description).setSmallIcon(iconRes).build());
            }
        }
    };

    private final ServiceConnection connection = new ServiceConnection() {
        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {
        }

        @Override
        public void onServiceDisconnected(ComponentName name) {
            LocalService.start(RemoteService.this);
            bindService(new Intent(RemoteService.this, LocalService.class), connection, Context.BIND_ABOVE_CLIENT);
        }
    };

    @Override
    public void onCreate() {
        super.onCreate();
        bindService(new Intent(this, LocalService.class), connection, Context.BIND_ABOVE_CLIENT);
    }

    @Override
    public IBinder onBind(Intent intent) {
        return binder;
    }

    @Override
    public void onDestroy() {
        unbindService(connection);
        super.onDestroy();
    }
}
