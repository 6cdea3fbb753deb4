/*
 * Drives the launch flow under Robolectric: a WelcomeActivity or HotWelcomeActivity is built, its
 * agreement dialog, permission request or ad is answered, and the test then checks which activity
 * was started and what the StandInServer received. setUp starts a fresh server for each test and
 * points the shared OkHttpWrapper at ApiManage.getVideoURL. tearDown clears the ads.fill property
 * and stops the server, so a test that fills ads or moves the base URL leaves nothing for the next
 * one. run pumps the main looper between short real sleeps so network callbacks can land.
 * assertStarted waits on it for the splash to finish, then skips intents that carry an action
 * until it reaches the next component intent.
 */
package com.pelvivel.beauty.launcher.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.ViewGroup;

import com.pelvivel.base.network.http.ApiManage;
import com.pelvivel.base.network.http.OkHttpWrapper;
import com.pelvivel.beauty.home.ui.activity.HomeActivity;
import com.pelvivel.beauty.launcher.R;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import server.StandInServer;
import unnamed.AppConfig;
import unnamed.SharedPrefUtils;

/** Cold and hot launch through the stand-in server and the no-ad stand-in, to Home. */
@RunWith(RobolectricTestRunner.class)
public class LaunchTest {
    /**
     * Started fresh per test; its received list records every request the app made, which the
     * tests search by path and body.
     */
    private StandInServer server;
    private Application app;
    /**
     * The expected destination of every launch path tested here.
     */
    private final Class<?> home = HomeActivity.class;

    @Before
    public void setUp() throws Exception {
        server = StandInServer.start();
        OkHttpWrapper.getInstance().updateBaseUrl(ApiManage.getVideoURL());  // the wrapper outlives each test's app
        app = RuntimeEnvironment.getApplication();
    }

    @After
    public void tearDown() {
        // Tests that set ads.fill depend on this to keep a filled ad from showing in later tests
        // of the same JVM.
        System.clearProperty("ads.fill");
        server.stop();
    }

    @Test
    public void coldLaunchAgreesAsksPermissionsLoadsConfigAndGoesHome() {
        // setup() runs create, start and resume, and on a cold launch that shows the agreement
        // dialog, which ShadowDialog.getLatestDialog then returns.
        ActivityController<WelcomeActivity> welcome = Robolectric.buildActivity(WelcomeActivity.class).setup();
        ShadowDialog.getLatestDialog().findViewById(R.id.yes).performClick();
        // Accepting the agreement leads to a runtime permission request; allowPermissions grants
        // exactly what was asked and feeds the result back.
        allowPermissions(welcome.get());

        // Waits until the welcome screen is finishing, then checks that HomeActivity is the next
        // component started.
        assertStarted(home, () -> welcome.get().isFinishing());
        assertTrue(SharedPrefUtils.getBoolean("user_agreement_agreed", false));
        run(() -> SharedPrefUtils.getString("tab_config", "").contains("\"bizhi\""));  // the switch answer may come after
        // The config request's body names the launch type: cold_kp here, hot_kp in the hot launch
        // test.
        assertTrue(server.received.stream().anyMatch(r -> r.path.equals("/config/common") && r.body.contains("cold_kp")));
    }

    @Test
    public void refusingTheAgreementLeavesWithoutAsking() {
        ActivityController<WelcomeActivity> welcome = Robolectric.buildActivity(WelcomeActivity.class).setup();
        ShadowDialog.getLatestDialog().findViewById(R.id.no).performClick();

        assertTrue(welcome.get().isFinishing());
        // Refusing must end the screen without reaching the permission request or starting any
        // activity.
        assertNull(shadowOf(welcome.get()).getLastRequestedPermission());
        assertNull(shadowOf(app).getNextStartedActivity());
    }

    @Test
    public void failingConfigRequestStillGoesHomeOnALaterLaunch() {
        // ApiManage.getVideoURL is read again after this property is set, so requests go to port 1
        // on loopback, where a connection normally fails at once.
        System.setProperty(StandInServer.URL_PROPERTY, "http://127.0.0.1:1");
        OkHttpWrapper.getInstance().updateBaseUrl(ApiManage.getVideoURL());
        // With the agreement stored and both permissions granted beforehand, the launch skips the
        // dialog and the request and goes straight to loading config.
        app.getSharedPreferences(AppConfig.PREFS_NAME, 0).edit().putBoolean("user_agreement_agreed", true).commit();
        shadowOf(app).grantPermissions(Manifest.permission.READ_PHONE_STATE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        ActivityController<WelcomeActivity> welcome = Robolectric.buildActivity(WelcomeActivity.class).setup();

        assertStarted(home, () -> welcome.get().isFinishing());
    }

    @Test
    public void shownAdHoldsTheFallbackUntilClosed() {
        // With ads.fill set, the splash gets an ad to show instead of a failed load.
        System.setProperty("ads.fill", "true");
        app.getSharedPreferences(AppConfig.PREFS_NAME, 0).edit().putBoolean("user_agreement_agreed", true).commit();
        shadowOf(app).grantPermissions(Manifest.permission.READ_PHONE_STATE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        assertAdHoldsHomeUntilClosed(Robolectric.buildActivity(WelcomeActivity.class).setup().get());
    }

    @Test
    public void hotLaunchOnReturnFromBackgroundThenHome() throws Exception {
        // Any activity serves as the foreground screen; stopping and then restarting it takes the
        // app to the background and back, which should start HotWelcomeActivity.
        ActivityController<Activity> screen = Robolectric.buildActivity(Activity.class).setup();
        screen.pause().stop();
        screen.start().resume();
        Intent hot = shadowOf(app).getNextStartedActivity();
        // Compared by class name, built from WelcomeActivity's package, and then loaded by
        // reflection on the next line.
        assertEquals(WelcomeActivity.class.getPackage().getName() + ".HotWelcomeActivity", hot.getComponent().getClassName());

        Activity hotWelcome = Robolectric.buildActivity(Class.forName(hot.getComponent().getClassName())
                .asSubclass(Activity.class), hot).setup().get();
        assertStarted(home, hotWelcome::isFinishing);
        assertTrue(server.received.stream().anyMatch(r -> r.path.equals("/config/common") && r.body.contains("hot_kp")));
        screen.pause().stop().destroy();  // AppManager outlives the test
    }

    @Test
    public void hotAdHoldsTheFallbackUntilClosed() throws Exception {
        System.setProperty("ads.fill", "true");
        // No agreement or permissions are prepared here, since the hot splash goes to its ad
        // without them.
        assertAdHoldsHomeUntilClosed(Robolectric.buildActivity(HotWelcomeActivity.class).setup().get());
    }

    /** The splash's shown ad outlasts its 7 s fallback; its close goes on to Home. */
    private void assertAdHoldsHomeUntilClosed(Activity splash) {
        ViewGroup container = splash.findViewById(R.id.mAdContainer);
        // The ad view is attached asynchronously, so this waits until the container has a child.
        run(() -> container.getChildCount() > 0);
        // Advances looper time past the fallback timer without closing the ad, so a splash already
        // finishing here would mean the timer ignored the shown ad.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(8));
        assertFalse(splash.isFinishing());

        ((ViewGroup) container.getChildAt(0)).getChildAt(1).performClick();  // the placeholder ad's close
        assertStarted(home, splash::isFinishing);
    }

    private void allowPermissions(Activity activity) {
        // Holds the last requestPermissions call; it is null if none was made, and then the next
        // line throws.
        ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
        shadowOf(app).grantPermissions(request.requestedPermissions);
        // A new int array is all zeros, which equals PackageManager.PERMISSION_GRANTED, so every
        // requested permission is reported as granted.
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions,
                new int[request.requestedPermissions.length]);
    }

    /** Runs the looper, with real time for the requests, until done (or 5 s); fails if not done. */
    private static void run(BooleanSupplier done) {
        // 100 rounds of 50 ms real sleep give the 5 s bound; each round also advances the looper
        // by 250 ms, so up to 25 s of simulated time can pass.
        for (int i = 0; i < 100 && !done.getAsBoolean(); i++) {
            try {
                // The real sleep lets OkHttp's background threads finish requests whose callbacks
                // are then posted to the main looper.
                Thread.sleep(50);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(250));
        }
        // Checked once more after the loop, so a condition met in the last round still passes.
        assertTrue(done.getAsBoolean());
    }

    private void assertStarted(Class<?> activity, BooleanSupplier done) {
        run(done);
        Intent next = shadowOf(app).getNextStartedActivity();
        // Loops past any number of intents that carry an action, and stops at null so an empty
        // queue reaches assertNotNull.
        while (next != null && next.getAction() != null) {  // the permission request's own intent
            next = shadowOf(app).getNextStartedActivity();
        }
        assertNotNull("nothing started", next);
        assertEquals(activity.getName(), next.getComponent().getClassName());
    }
}
