package com.pelvivel.base.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.os.Looper;

import com.alibaba.android.arouter.core.LogisticsCenter;
import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.launcher.ARouter;
import com.pelvivel.beauty.db.entity.wallpaper.WallpaperEntity;
import com.pelvivel.beauty.home.ui.activity.HomeActivity;
import com.pelvivel.beauty.wallpaper.app.TestApp;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import unnamed.AppComponent;
import unnamed.AppConfig;
import unnamed.AppManager;
import unnamed.ForegroundState;
import com.pelvivel.beauty.db.dao.OperationsDao;
import unnamed.SharedPrefUtils;
import unnamed.VideoDatabaseManager;

/** The Application named in the manifest starts: component, preferences, database, routes and activity tracking. */
@RunWith(RobolectricTestRunner.class)
public class AppStartTest {

    @Test
    public void applicationStartsFromTheManifest() {
        TestApp app = (TestApp) RuntimeEnvironment.getApplication();
        AppComponent component = app.getAppComponent();
        assertSame(app, component.application());
        assertSame(component.repositoryManager(), component.tfService());
        assertSame(component.imageLoader(), component.tfCache());

        app.getSharedPreferences(AppConfig.PREFS_NAME, Context.MODE_PRIVATE).edit().putString("tab_config", "[]").commit();
        assertEquals("[]", SharedPrefUtils.getString("tab_config", null));

        WallpaperEntity entity = new WallpaperEntity();
        VideoDatabaseManager.getInstance().getDaoSession().getWallpaperEntityDao().insert(entity);
        assertEquals(1, VideoDatabaseManager.getInstance().getDaoSession().getWallpaperEntityDao().count());

        Postcard home = ARouter.getInstance().build("/home/home_activity");
        LogisticsCenter.completion(home);
        assertEquals(HomeActivity.class, home.getDestination());
    }

    @Test
    public void operationSlotsOfTheAssetAreStoredAtStart() throws InterruptedException {
        OperationsDao dao = VideoDatabaseManager.getInstance().getDaoSession().getOperationsDao();
        for (int i = 0; i < 100 && dao.count() < 3; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(dao.count() >= 3); // the database outlives each test's Application: every start adds the asset's three
    }

    @Test
    public void activitiesAreTrackedWhileAlive() {
        ActivityController<Activity> controller = Robolectric.buildActivity(Activity.class).setup();
        Activity activity = controller.get();
        assertSame(activity, AppManager.getInstance().findActivity(Activity.class));
        assertSame(activity, AppManager.getInstance().getCurrentActivity());
        assertTrue(ForegroundState.isAppForeground());

        controller.pause().stop().destroy();
        assertFalse(ForegroundState.isAppForeground());
        assertNotSame(activity, AppManager.getInstance().findActivity(Activity.class)); // other tests' activities may remain
    }
}
