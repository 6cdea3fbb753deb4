/*
 * Runs under the Application named in the manifest (TestApp), not a @Config override, and checks
 * what its start set up. That covers ARouter resolving the home route, the statistics SDK's
 * config, operation slots read from an asset, and activity tracking through AppManager and
 * ForegroundState. Static singletons outlive a single test here, so each assertion avoids
 * depending on which test ran first: a flag is reset before waiting, and activities of other tests
 * are allowed to remain.
 */
package com.pelvivel.base.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import app.core.SdkManager;

import com.alibaba.android.arouter.core.LogisticsCenter;
import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.launcher.ARouter;
import com.pelvivel.beauty.home.ui.activity.HomeActivity;
import com.pelvivel.beauty.wallpaper.app.TestApp;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import start.Await;
import unnamed.AppManager;
import unnamed.ForegroundState;
import unnamed.NiuDataConfig;
import unnamed.OperationStore;

/** The Application named in the manifest starts: routes, statistics SDK, operation slots and activity tracking. */
@RunWith(RobolectricTestRunner.class)
public class AppStartTest {

    @Test
    public void applicationStartsFromTheManifest() {
        assertEquals(TestApp.class, RuntimeEnvironment.getApplication().getClass());
        // completion looks the path up in ARouter's route table loaded at start and sets the
        // postcard's destination class.
        Postcard home = ARouter.getInstance().build("/home/home_activity");
        LogisticsCenter.completion(home);
        assertEquals(HomeActivity.class, home.getDestination());
        assertNotNull(SdkManager.getInstance().appContext);  // the statistics SDK keeps the first Application of the JVM
        assertEquals(NiuDataConfig.APP_ID, SdkManager.getInstance().getSdkConfig().appId);
    }

    @Test
    public void operationSlotsOfTheAssetAreStoredAtStart() throws InterruptedException {
        OperationStore.setLoaded(false);  // static: an earlier start may have set it; this start's task sets it again
        // Await.until polls until the start task sets the flag again, so it fails if the assets
        // are never stored.
        Await.until(() -> OperationStore.loaded);
    }

    @Test
    public void activitiesAreTrackedWhileAlive() {
        // setup runs create, start and resume, so the activity is both tracked and counted as
        // foreground.
        ActivityController<Activity> controller = Robolectric.buildActivity(Activity.class).setup();
        Activity activity = controller.get();
        assertSame(activity, AppManager.getInstance().findActivity(Activity.class));
        assertSame(activity, AppManager.getInstance().getCurrentActivity());
        assertTrue(ForegroundState.isAppForeground());

        // After the full teardown the app is no longer in the foreground, and this activity is no
        // longer what findActivity returns.
        controller.pause().stop().destroy();
        assertFalse(ForegroundState.isAppForeground());
        assertNotSame(activity, AppManager.getInstance().findActivity(Activity.class)); // other tests' activities may remain
    }
}
