/*
 * Turns the screen off by broadcast and checks what OutScreenLauncher's receivers start. The
 * default is LockActivity; a stored style of "2" gives BubbleLockActivity, and nothing starts once
 * the local main switch is off. setUp points OkHttpWrapper at the test server and clears the
 * receivers' singletons before init. The lock screen's weather and operation slot arrive after the
 * screen is built, so the test awaits them.
 */
package com.pelvivel.outapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import com.pelvivel.base.network.http.OkHttpWrapper;
import com.pelvivel.luck.calendar.app.module.lockscreen.sp2.BubbleLockActivity;
import com.pelvivel.outapp.lockscreen.sp1.LockActivity;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import server.StandInServer;
import unnamed.AppConfig;
import unnamed.LockConstants;
import unnamed.BatteryScreenSaverManager;
import unnamed.ScreenReceiver;
import unnamed.TimeTickReceiver;
import start.Await;

/** Screen off: the sp1 lock screen with clock, lunar date, weather and operation slot; a slide unlocks it. */
@RunWith(RobolectricTestRunner.class)
public class LockScreenTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private StandInServer server;

    @Before
    public void setUp() throws Exception {
        server = StandInServer.start();
        OkHttpWrapper.getInstance().updateBaseUrl(server.url() + "/");
        // The receivers are app-wide singletons; each test has a new Application, so they start afresh on it.
        ScreenReceiver.instance = null;
        BatteryScreenSaverManager.instance = null;
        TimeTickReceiver.sTimeTickReceiver = null;
        // Must run after the singletons are cleared, or the receivers stay tied to an earlier
        // Application.
        OutScreenLauncher.init(app);
    }

    @After
    public void tearDown() {
        server.stop();
    }


    @Test
    public void screenOffShowsTheLockScreenWhichASlideUnlocks() throws Exception {
        app.sendBroadcast(new Intent(Intent.ACTION_SCREEN_OFF));
        // The receiver starts the lock screen from the main looper, so it is idled before the
        // started intent is read.
        shadowOf(Looper.getMainLooper()).idle();
        Intent started = shadowOf(app).getNextStartedActivity();
        assertEquals(LockActivity.class.getName(), started.getComponent().getClassName());

        SimpleDateFormat clock = new SimpleDateFormat("HH:mm", Locale.CHINA);
        // Read before setup and compared again after it, so the test still passes if a minute
        // boundary falls during setup.
        String before = clock.format(new Date());
        LockActivity lock = Robolectric.buildActivity(LockActivity.class, started).setup().get();
        String shown = ((TextView) lock.findViewById(R.id.tv_lock_time)).getText().toString();
        assertTrue(shown, shown.equals(before) || shown.equals(clock.format(new Date())));
        String date = ((TextView) lock.findViewById(R.id.tv_lock_date)).getText().toString();
        // The weekday comes from the Chinese locale's EEEE. After it comes a space, an optional
        // leap-month marker, one of the lunar month names, and a lunar day form.
        assertTrue(date, date.matches(new SimpleDateFormat("M月d日 EEEE", Locale.CHINA).format(new Date())
                + " 闰?[正二三四五六七八九十冬腊]月(初.|十.|二十|廿.|三十)"));
        TextView weather = lock.findViewById(R.id.tv_lock_weather);
        Await.until(() -> weather.getVisibility() == View.VISIBLE);
        // Weather text ends in a degrees Celsius sign.
        assertTrue(weather.getText().toString().endsWith("℃"));

        // The middle slot's corner shows twice a day (marketShowTimes 2): each tap uses one.
        TextView operation = lock.findViewById(R.id.tv_lock_operation);
        Await.until(() -> "今日壁纸精选".contentEquals(operation.getText()));
        View corner = lock.findViewById(R.id.iv_lock_operation_corner);
        assertEquals(View.VISIBLE, corner.getVisibility());
        // The first tap uses one of the two showings, so the corner stays.
        operation.performClick();
        assertEquals(View.VISIBLE, corner.getVisibility());
        // The second tap uses the last showing, and the corner goes.
        operation.performClick();
        assertEquals(View.GONE, corner.getVisibility());

        View slide = lock.findViewById(R.id.slide_lock_view);
        // All events share one timestamp, so only the x distance differs between the two swipes:
        // 20 px falls short and 290 px unlocks.
        long now = SystemClock.uptimeMillis();
        slide.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 10, 5, 0));
        slide.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_MOVE, 30, 5, 0));
        slide.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, 30, 5, 0));
        assertTrue(!lock.isFinishing());  // too short: the content slides back
        slide.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 10, 5, 0));
        slide.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_MOVE, 300, 5, 0));
        slide.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, 300, 5, 0));
        assertTrue(lock.isFinishing());
    }

    @Test
    public void theStyleSwitchPicksTheBubbleLockAndTheMainSwitchTurnsLockingOff() {
        SharedPreferences prefs = app.getSharedPreferences(AppConfig.PREFS_NAME, Context.MODE_PRIVATE);
        // commit writes at once, so the next screen-off reads style "2".
        prefs.edit().putString(LockConstants.lockStyleType, "2").commit();
        app.sendBroadcast(new Intent(Intent.ACTION_SCREEN_OFF));
        shadowOf(Looper.getMainLooper()).idle();
        Intent started = shadowOf(app).getNextStartedActivity();
        assertEquals(BubbleLockActivity.class.getName(), started.getComponent().getClassName());
        BubbleLockActivity bubble = Robolectric.buildActivity(BubbleLockActivity.class, started).setup().get();
        assertTrue(((TextView) bubble.findViewById(R.id.tv_lock_date)).getText().toString().startsWith(
                new SimpleDateFormat("M月d日", Locale.CHINA).format(new Date())));
        // Tapping the title view dismisses the bubble lock screen.
        bubble.findViewById(R.id.lock_title_view).performClick();
        assertTrue(bubble.isFinishing());

        // With the local main switch off, a screen-off starts no lock screen at all.
        prefs.edit().putBoolean(LockConstants.lockMainSwitchFromLocal, false).commit();
        app.sendBroadcast(new Intent(Intent.ACTION_SCREEN_OFF));
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(shadowOf(app).getNextStartedActivity());
    }
}
