/*
 * Drives the charging screensaver through broadcasts. battery() posts a sticky
 * ACTION_BATTERY_CHANGED, and the screen reads its level and status from it. Power and time-tick
 * broadcasts let the receivers registered by OutScreenLauncher.init open, refresh or close the
 * screen. The current charging phase is judged by text colour: the active phase label takes a
 * selected colour and the others the unselected one.
 */
package com.pelvivel.outapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.BatteryManager;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.airbnb.lottie.LottieAnimationView;
import com.pelvivel.outapp.screensaver.BatteryScreensaverActivity;

import java.time.Duration;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import start.Await;
import unnamed.BatteryScreenSaverManager;
import unnamed.ScreenReceiver;
import unnamed.TimeTickReceiver;

/** Charging: the screensaver shows level, time to full and the phase the level is in; it closes when unplugged. */
@RunWith(RobolectricTestRunner.class)
public class BatteryScreensaverTest {
    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() {
        // The receivers are app-wide singletons; each test has a new Application, so they start afresh on it.
        ScreenReceiver.instance = null;
        BatteryScreenSaverManager.instance = null;
        TimeTickReceiver.sTimeTickReceiver = null;
        // Runs after the singletons are cleared, so the receivers are registered on this test's
        // Application and not kept from an earlier one.
        OutScreenLauncher.init(app);
    }

    private void battery(int level, int status) {
        // Sticky, so a receiver registered later still reads the latest state. A scale of 100
        // makes level a plain percentage, and AC charging sets the time-to-full estimate.
        app.sendStickyBroadcast(new Intent(Intent.ACTION_BATTERY_CHANGED).putExtra("level", level).putExtra("scale", 100)
                .putExtra("status", status).putExtra("plugged", BatteryManager.BATTERY_PLUGGED_AC)
                .putExtra("health", BatteryManager.BATTERY_HEALTH_GOOD));
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private static int color(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getCurrentTextColor();
    }

    /** The colour the view draws at (x, y), as fractions of its size. */
    private static int pixel(View view, double x, double y) {
        // Draws the view into its own bitmap, so this works without a window. NATIVE graphics mode
        // is needed for real pixels; x and y are fractions, so (0.5, 0.05) is the horizontal
        // centre, 5% down from the top.
        Bitmap drawn = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(drawn));
        return drawn.getPixel((int) (view.getWidth() * x), (int) (view.getHeight() * y));
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void powerConnectedShowsTheScreensaverInTheFastPhase() throws Exception {
        battery(15, BatteryManager.BATTERY_STATUS_CHARGING);
        // The battery state is posted first, so the power receiver already sees charging at 15%.
        app.sendBroadcast(new Intent(Intent.ACTION_POWER_CONNECTED));
        shadowOf(Looper.getMainLooper()).idle();
        // Robolectric records the start instead of launching, so the screen is built from this
        // intent below.
        Intent started = shadowOf(app).getNextStartedActivity();
        assertEquals(BatteryScreensaverActivity.class.getName(), started.getComponent().getClassName());

        Activity saver = Robolectric.buildActivity(BatteryScreensaverActivity.class, started).setup().get();
        assertEquals("15", text(saver, R.id.lottie_battery_percent));
        // At 15% with 3 hours for a full charge, 85% of 180 minutes remains: 153 minutes, shown as
        // 2 hours 33 minutes.
        assertEquals("剩余2小时33分钟", text(saver, R.id.lottie_battery_full_time));  // AC: 3 h for a full charge
        // 15% is in the fast phase, so its label is selected and the cycle label is not.
        assertEquals(app.getColor(R.color.battery_saver_selected_fast), color(saver, R.id.lottie_battery_period_fast_text));
        assertEquals(app.getColor(R.color.battery_saver_unselected), color(saver, R.id.lottie_battery_period_cycle_text));

        int red = app.getColor(R.color.battery_saver_selected_fast);
        LottieAnimationView ring = saver.findViewById(R.id.lottie_battery_circle);
        View fast = saver.findViewById(R.id.lottie_battery_period_fast);
        // The ring's composition and the fast phase's animation load later, so both are polled
        // together.
        Await.until(() -> ring.getComposition() != null && pixel(fast, 0.5, 0.5) == red);  // the fast phase's animation
        assertEquals(red, pixel(ring, 0.5, 0.05));  // the red ring's top
    }

    @Test
    public void thePhaseFollowsTheLevelAndUnpluggingCloses() {
        battery(21, BatteryManager.BATTERY_STATUS_CHARGING);
        // Built without an intent: the screen reads the sticky battery state itself.
        Activity saver = Robolectric.buildActivity(BatteryScreensaverActivity.class).setup().get();
        // 21% is past the fast phase, so the cycle label is selected instead.
        assertEquals(app.getColor(R.color.battery_saver_selected_others), color(saver, R.id.lottie_battery_period_cycle_text));
        assertEquals(app.getColor(R.color.battery_saver_unselected), color(saver, R.id.lottie_battery_period_fast_text));

        battery(100, BatteryManager.BATTERY_STATUS_FULL);
        // The time tick makes the open screen read the new sticky state, now full.
        app.sendBroadcast(new Intent(Intent.ACTION_TIME_TICK));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("已充满", text(saver, R.id.lottie_battery_full_time));
        // Full charge moves the selection from the cycle phase to the vortex phase.
        assertEquals(app.getColor(R.color.battery_saver_selected_others), color(saver, R.id.lottie_battery_period_vortex_text));
        assertEquals(app.getColor(R.color.battery_saver_unselected), color(saver, R.id.lottie_battery_period_cycle_text));

        battery(100, BatteryManager.BATTERY_STATUS_DISCHARGING);
        app.sendBroadcast(new Intent(Intent.ACTION_POWER_DISCONNECTED));
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(saver.isFinishing());  // judged a moment later, when the battery status has followed
        // One more second of main-looper time lets the delayed check see the discharging status
        // and close the screen.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertTrue(saver.isFinishing());
    }
}
