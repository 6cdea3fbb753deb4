/*
 * Keeps a foreground service running and ties it to a companion RemoteService process. onCreate
 * injects notifyService through ARouter, posts a bare foreground notification, then init shows the
 * injected notification, registers screen and power broadcasts when KeepAliveConfig.isUserLock is
 * set, binds RemoteService and reports the start to KeepAliveConfig.callBack. The two services
 * reach each other through KeepAliveAidl.wakeUp, and when the binding drops the connection
 * restarts RemoteService. Most foreground and binding steps run only when
 * KeepAliveConfig.isUserNewKeepAlive is false, and onDestroy undoes them under the same
 * conditions.
 */
package com.quatatec.keeplive.keeplive.service;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.ServiceConnection;
import android.os.Build;
import android.os.IBinder;
import android.os.RemoteException;
import android.os.SystemClock;
import android.util.Log;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.launcher.ARouter;
import com.quatatec.keeplive.KeepAliveAidl;
import com.quatatec.keeplive.R;
import com.quatatec.keeplive.keeplive.config.KeepAliveConfig;
import com.quatatec.keeplive.keeplive.integrate.NotifyListener;
import com.quatatec.keeplive.keeplive.integrate.NotifyService;
import com.quatatec.keeplive.keeplive.utils.KeepAliveUtils;

import unnamed.PrefixedThread;
import unnamed.ServiceLauncher;

/**
 * 本地服务。用于开启前台Service
 */
public final class LocalService extends Service {
    public String TAG = LocalService.class.getSimpleName();
    public ScreenStateReceiver screenStateReceiver;

    public LocalBinder mBinder;
    /**
     * Volatile because onDestroy clears it on the main thread while the loop started in onCreate
     * reads it on its own thread.
     */
    public volatile boolean threadAlive = true;
    /**
     * Filled by ARouter.inject in onCreate; when injection fails it stays null, and every
     * notification path then skips its work.
     */
    @Autowired(name = "/show/notification")
    public NotifyService notifyService;

    private void init() {
        showDefNotify();
        KeepAliveConfig.runMode = 1;
        // The receiver is created only here, so a non-null screenStateReceiver in onDestroy means
        // it was also registered.
        if (KeepAliveConfig.isUserLock) {
            if (screenStateReceiver == null)
                screenStateReceiver = new ScreenStateReceiver();
            IntentFilter filter = new IntentFilter();
            filter.addAction(Intent.ACTION_SCREEN_ON);
            filter.addAction(Intent.ACTION_SCREEN_OFF);
            filter.addAction(Intent.ACTION_USER_PRESENT);//解锁
            filter.addAction(Intent.ACTION_BATTERY_CHANGED);
            filter.addAction(Intent.ACTION_BATTERY_LOW);
            filter.addAction(Intent.ACTION_BATTERY_OKAY);
            filter.addAction(Intent.ACTION_POWER_CONNECTED);
            filter.addAction(Intent.ACTION_POWER_DISCONNECTED);
            // Every matched broadcast reaches ScreenStateReceiver, which forwards it to
            // KeepAliveUtils.notifyCallBack with code 0, so screen, unlock, battery and charger
            // changes all arrive through one callback.
            registerReceiver(screenStateReceiver, filter);
        }

        //绑定守护进程
        try {
            Log.i("doingW", "绑定RemoteService");
            Log.e("doingW", "" + "isUserNewKeepAlive" + KeepAliveConfig.isUserNewKeepAlive);
            if (!KeepAliveConfig.isUserNewKeepAlive) {
                // BIND_ABOVE_CLIENT asks the system to rank RemoteService above this service in
                // importance; onServiceConnected then calls wakeUp on it. onDestroy unbinds under
                // the same isUserNewKeepAlive test.
                bindService(new Intent(LocalService.this, RemoteService.class), connection, Context.BIND_ABOVE_CLIENT);
            }
        } catch (Exception e) {
            Log.i("RemoteService--", e.getMessage());
        }
        //隐藏服务
        try {
            // N_MR1 is API 25, so HideForegroundService is started only on API 24 and below.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N_MR1) {
                //25以下 才能弹出隐藏通知
                startService(new Intent(this, HideForegroundService.class));
            }
        } catch (Exception e) {
            Log.i("HideForegroundService--", e.getMessage());
        }
        //启动服务
        if (KeepAliveConfig.callBack != null) {
            // Code 1 reports a start; onDestroy sends 2 and ScreenStateReceiver sends 0.
            KeepAliveUtils.notifyCallBack(this, 1, "", null);
        }
    }

    private void startForegroundNotification() {
        // Runs only on API 26 and above, where a notification must name a channel, and only
        // outside the new keep-alive mode.
        if (!KeepAliveConfig.isUserNewKeepAlive && Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationManager mNotificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
            Notification.Builder notification = new Notification.Builder(this);

            String id = "key_zhuge_notification";
            // High importance, yet lights, vibration and sound are all off, and VISIBILITY_PRIVATE
            // hides the content on a secure lock screen. Creating a channel whose id already
            // exists does not add a second one.
            NotificationChannel mChannel = new NotificationChannel(id, "111", NotificationManager.IMPORTANCE_HIGH);
            mChannel.setLightColor(getColor(R.color.color_FFB000));
            mChannel.enableLights(false);
            mChannel.enableVibration(false);
            mChannel.setSound(null, null);
            mChannel.setLockscreenVisibility(Notification.VISIBILITY_PRIVATE);
            mNotificationManager.createNotificationChannel(mChannel);
            notification.setChannelId(id);
            // Moves the service to the foreground with a notification that sets only its channel;
            // showDefNotify, called from init, then posts the one built by notifyService.
            startForeground(8888, notification.build());
        }
    }

    /**
     * Called from init and from LocalBinder.wakeUp, so every wakeUp from a bound client posts the
     * notification again.
     */
    private void showDefNotify() {
        if (!KeepAliveConfig.isUserNewKeepAlive && Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            Log.e("dongW", "开启前台通知" + "notifyService=" + notifyService);
            if (notifyService == null) {
                return;
            }
            // If notifyService reports failure, the listener sends a fixed broadcast and stops
            // this service, which leads to onDestroy's teardown; exceptions there are ignored.
            notifyService.showNotify(this, new NotifyListener() {
                @Override
                public void notifyFail() {
                    try {
                        Intent i = new Intent("com.broadcast.set.broadcast");
                        sendBroadcast(i); //发广播
                        stopSelf();  //结束前台服务
                    } catch (Exception ignore) {
                    }
                }
            });
        }
    }


    public static void start(Context context) {
        ServiceLauncher.start(context, LocalService.class);
    }

    /**
     * Static, takes a Context and only delegates to ServiceLauncher.stop; it is not the inherited
     * unbindService(ServiceConnection) that onDestroy calls through LocalService.this.
     */
    public static void unbindService(Context context) {
        ServiceLauncher.stop(context);
    }

    @Override
    public IBinder onBind(Intent intent) {
        // Returns the single LocalBinder created in onCreate, through which clients call
        // KeepAliveAidl.wakeUp.
        return mBinder;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        if (mBinder == null) {
            mBinder = new LocalBinder();
        }

        try {
            // inject fills @Autowired fields such as notifyService; if it throws, ARouter is
            // initialized with the application and injection is retried once, and a second failure
            // is swallowed, leaving notifyService null.
            ARouter.getInstance().inject(this);
        } catch (Exception e) {
            try {
                ARouter.init(getApplication());
                ARouter.getInstance().inject(this);
            } catch (Exception er) {

            }
        }


        // Foreground first, then init: on API 26 and above a service started with
        // startForegroundService must call startForeground soon after, so this runs before the
        // binding and receiver work.
        startForegroundNotification();
        init();
        threadAlive = true;
        // The loop body only sleeps 1,800,000 ms between checks of threadAlive, so after onDestroy
        // the thread can live up to 30 more minutes before it exits.
        Thread thread = new PrefixedThread(new Runnable() {
            @Override
            public void run() {
                while (threadAlive) {
                    //30分钟检测一次
                    SystemClock.sleep(1000 * 60 * 30);
                }
            }
        }, "\u200bcom.quatatec.keeplive.keeplive.service.LocalService");
        PrefixedThread.renameThread(thread, "\u200bcom.quatatec.keeplive.keeplive.service.LocalService");
        thread.start();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Ends the loop at its next wake-up; the running sleep is not interrupted.
        threadAlive = false;

        // Bound in init only outside the new keep-alive mode.
        if (connection != null && !KeepAliveConfig.isUserNewKeepAlive) {
            LocalService.this.unbindService(connection);
        }
        if (screenStateReceiver != null) {
            LocalService.this.unregisterReceiver(screenStateReceiver);
        }
        if (KeepAliveConfig.callBack != null) {
            KeepAliveUtils.notifyCallBack(this, 2, "", null);
        }
        // Same condition as in showDefNotify, so the notification is hidden only in the mode where
        // it was shown; nulling the field turns later updateNoticeEvent calls into no-ops.
        if (!KeepAliveConfig.isUserNewKeepAlive && Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            if (notifyService != null) {
                notifyService.hideNotification();
                notifyService = null;
            }
        }

        try {
            stopSelf();
        } catch (Exception ignore) {

        }

    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // Each start request refreshes the notification. START_STICKY asks the system to recreate
        // the service after it is killed, which may call this again with a null intent; this
        // method does not read the intent.
        updateNoticeEvent();
        return START_STICKY;
    }

    /**
     * 更新通知
     */
    public void updateNoticeEvent() {
        if (!KeepAliveConfig.isUserNewKeepAlive && Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            if (notifyService != null) {
                notifyService.updateNotification(this);
            }
        }
    }


    private final class LocalBinder extends KeepAliveAidl.Stub {
        @Override
        public void wakeUp(String title, String description, int iconRes) throws RemoteException {
            showDefNotify();
        }
    }


    private class ScreenStateReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Has no action filter of its own, so every action registered in init is passed on
            // with its raw intent.
            KeepAliveUtils.notifyCallBack(context, 0, intent.getAction(), intent);
        }
    }

    //启动守护进程
    public ServiceConnection connection = new ServiceConnection() {
        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {
            try {
                /**
                 * 与RemoteService进行通信，
                 */
                if (mBinder != null) {
                    // mBinder is set in onCreate before init binds, so this check passes in normal
                    // order. The wakeUp arguments are fixed values, and a RemoteException is only
                    // printed.
                    KeepAliveAidl remote = KeepAliveAidl.Stub.asInterface(service);
                    remote.wakeUp("title", "CONTENT",
                            R.mipmap.ic_launcher);
                }
            } catch (RemoteException e) {
                e.printStackTrace();
            }
        }

        @Override
        public void onServiceDisconnected(ComponentName name) {
            //假如RemoteService被杀掉之后启动RemoteService
            //Android 8.0需要用下面的方法启动前台服务
            Intent intent = new Intent(LocalService.this, RemoteService.class);
            try {
                if (!KeepAliveConfig.isUserNewKeepAlive && Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    // API 26 and above restrict startService from the background, so outside the
                    // new mode startForegroundService is used; an exception from either start is
                    // ignored.
                    startForegroundService(intent);
                } else {
                    startService(intent);
                }
            } catch (Exception ignore) {

            }

        }
    };

}
