/*
 * Two Robolectric tests of the keep-alive services. The first sends the boot broadcast and checks
 * that it starts LocalService. It then builds RemoteService and LocalService by hand, binds them
 * together, and records the callbacks that KeepAliveConfig.callBack receives. The second switches
 * on isUserNewKeepAlive and checks that nothing gets bound. Both set static switches on
 * KeepAliveConfig and clear them in finally, so a failed assertion does not leave them set for the
 * next test.
 */
package com.quatatec.keeplive;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.content.ComponentName;
import android.content.Intent;
import android.os.Looper;

import com.pelvivel.beauty.wallpaper.recevier.BootReceiver;
import com.quatatec.keeplive.keeplive.config.KeepAliveConfig;
import com.quatatec.keeplive.keeplive.service.LocalService;
import com.quatatec.keeplive.keeplive.service.RemoteService;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;

/** Boot starts the keep-alive service: it runs in the foreground, wakes its guard and forwards screen events. */
@RunWith(RobolectricTestRunner.class)
public class KeepAliveTest {
    private final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void bootStartsTheServiceWhichWakesItsGuardAndForwardsScreenEvents() {
        // Cleared first so the assertion below sees the start made by BootReceiver and not one
        // queued earlier in this Application.
        shadowOf(app).clearStartedServices();
        new BootReceiver().onReceive(app, new Intent(Intent.ACTION_BOOT_COMPLETED));
        assertEquals(LocalService.class.getName(), shadowOf(app).getNextStartedService().getComponent().getClassName());

        List<String> events = new ArrayList<>();
        KeepAliveConfig.isUserLock = true;
        KeepAliveConfig.callBack = (context, type, action, intent) -> events.add(type + " " + action);
        try {
            RemoteService remote = Robolectric.buildService(RemoteService.class).create().get();
            // RemoteService is created before LocalService so that, when LocalService binds to it,
            // the shadow hands back this instance's binder.
            shadowOf(app).setComponentNameAndServiceForBindService(new ComponentName(app, RemoteService.class), remote.onBind(null));
            ServiceController<LocalService> local = Robolectric.buildService(LocalService.class).create();
            // Bind callbacks and foreground starts posted to the main looper run here, before
            // their results are asserted.
            shadowOf(Looper.getMainLooper()).idle();
            assertEquals(8888, shadowOf(local.get()).getLastForegroundNotificationId());
            assertEquals("title", shadowOf(remote).getLastForegroundNotification().extras.getString(Notification.EXTRA_TITLE));

            app.sendBroadcast(new Intent(Intent.ACTION_SCREEN_OFF));
            shadowOf(Looper.getMainLooper()).idle();
            local.destroy();
            // The callback writes the type, a space and the action, so an empty action leaves a
            // trailing space: type 1 while starting, type 0 with the screen-off action, type 2
            // once destroyed.
            assertEquals("[1 , 0 " + Intent.ACTION_SCREEN_OFF + ", 2 ]", events.toString());
        } finally {
            KeepAliveConfig.isUserLock = false;
            KeepAliveConfig.callBack = null;
        }
    }

    @Test
    public void inTheNewModeNoGuardIsBoundAndTheServiceStopsCleanly() {
        KeepAliveConfig.isUserNewKeepAlive = true;
        shadowOf(app).setUnbindServiceShouldThrowIllegalArgument(true);  // as the system answers a connection never bound
        try {
            ServiceController<LocalService> local = Robolectric.buildService(LocalService.class).create();
            assertTrue(shadowOf(app).getBoundServiceConnections().isEmpty());
            // With unbindService set to throw, this destroy passes only if LocalService does not
            // unbind a connection it never bound, or does not let the exception out.
            local.destroy();
        } finally {
            KeepAliveConfig.isUserNewKeepAlive = false;
            shadowOf(app).setUnbindServiceShouldThrowIllegalArgument(false);
        }
    }
}
