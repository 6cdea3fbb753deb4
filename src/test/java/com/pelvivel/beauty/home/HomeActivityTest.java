/*
 * Starts HomeActivity under the manifest's Application, with a local server as base url and a
 * tab_config saved in preferences, so the tabs it builds come from that config. Each test creates
 * activities through home, which keeps the controllers so tearDown can destroy them before
 * stopping the server. The tests cover tab switching and recreation, the wallpaper guide leading
 * to permission requests and to a fixed dialog on denial, Back with the exit popup, and the
 * upgrade check. The upgrade check compares the package's version code with the server's answer
 * and, for a forced upgrade, downloads and then starts an install.
 */
package com.pelvivel.beauty.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.AlertDialog;
import android.app.Application;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.view.KeyEvent;

import com.google.gson.Gson;
import com.pelvivel.base.network.http.OkHttpWrapper;
import com.pelvivel.beauty.ad.bean.AdConfigEntity;
import com.pelvivel.beauty.home.ui.activity.HomeActivity;
import com.pelvivel.beauty.wallpaper.ui.WallpaperPageFragment;
import com.pelvivel.common.ui.widget.NoScrollViewPager;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;

import server.StandInServer;
import unnamed.AppConfig;
import start.Await;
import start.StartApp;

/** Home under the manifest's Application: tabs from tab_config, permissions, Back and the upgrade check. */
@RunWith(RobolectricTestRunner.class)
public class HomeActivityTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private StandInServer server;
    /**
     * Every controller built by home, so tearDown can end each activity and none outlives its
     * test.
     */
    private final List<ActivityController<HomeActivity>> started = new ArrayList<>();

    @Before
    public void setUp() throws Exception {
        server = StandInServer.start();
        OkHttpWrapper.getInstance().updateBaseUrl(server.url() + "/");
        StartApp.host(app);  // the manifest's providers, room on the disk
        // Three open tabs, which the assertions below find as pager items 0, 1 and 2. commit
        // rather than apply, so the value is written before the activity reads it.
        app.getSharedPreferences(AppConfig.PREFS_NAME, Context.MODE_PRIVATE).edit().putString("tab_config",
                "{index: {tabType: index, title: 推荐, isOpen: 1}, xiaoshipin: {tabType: xiaoshipin, title: 小视频, isOpen: 1},"
                        + " bizhi: {tabType: bizhi, title: 壁纸, isOpen: 1}}").commit();
    }

    @After
    public void tearDown() {
        for (ActivityController<HomeActivity> controller : started) {
            controller.pause().stop().destroy();
        }
        server.stop();
    }

    private HomeActivity home(Intent intent) {
        ActivityController<HomeActivity> controller = Robolectric.buildActivity(HomeActivity.class, intent).setup();
        started.add(controller);
        return controller.get();
    }


    @Test
    public void tabsFollowTheConfigAndSwitch() {
        HomeActivity home = home(new Intent(app, HomeActivity.class));
        NoScrollViewPager pager = home.findViewById(R.id.viewPager);
        assertEquals(3, pager.getAdapter().getCount());
        assertEquals(1, pager.getCurrentItem());  // the little-video tab starts when it is open
        // The wallpaper button moves to item 2, which holds a WallpaperPageFragment.
        home.findViewById(R.id.tv_tab_wallpaper_layout).performClick();
        assertEquals(2, pager.getCurrentItem());
        assertTrue(pager.getAdapter().instantiateItem(pager, 2) instanceof WallpaperPageFragment);

        // The feed button selects item 0 and the full-video button item 1.
        home.findViewById(R.id.tv_tab_feed_video_layout).performClick();
        assertEquals(0, pager.getCurrentItem());
        home.findViewById(R.id.tv_tab_full_video_layout).performClick();
        assertEquals(1, pager.getCurrentItem());
        // recreate rebuilds the activity from its saved state, so item 1 stays selected. Tapping
        // its button again starts an animation on its icon instead of switching.
        home = started.get(0).recreate().get();  // as after a rotation: the tab stays the selected one
        home.findViewById(R.id.tv_tab_full_video_layout).performClick();  // again: refresh spin, no switch
        assertNotNull(home.findViewById(R.id.tv_tab_full_video_icon).getAnimation());

        // A push extra whose uri has type=yuansheng opens on item 0 instead of the default item 1.
        HomeActivity pushed = home(new Intent(app, HomeActivity.class).putExtra("huawei", "app://push?type=yuansheng"));
        assertEquals(0, ((NoScrollViewPager) pushed.findViewById(R.id.viewPager)).getCurrentItem());
    }

    @Test
    public void guideThenDeniedStorageShowsTheFixedDialog() {
        HomeActivity home = home(new Intent(app, HomeActivity.class));
        // Idling 100 ms of main-looper time is enough for the guide dialog to appear.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        assertTrue(home.isPublicDialogShow());  // the wallpaper guide is up
        // Confirming the guide opens a chooser for a result with request code 22, which the test
        // answers next.
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        ShadowActivity.IntentForResult chooser = shadowOf(home).getNextStartedActivityForResult();
        assertEquals(22, chooser.requestCode);
        shadowOf(home).receiveResult(chooser.intent, 0, null);  // back from the chooser without our wallpaper: permissions next
        assertFalse(home.isPublicDialogShow());
        shadowOf(Looper.getMainLooper()).idle();
        // The activity's own permission request is answered with both permissions denied.
        int code = shadowOf(home).getLastRequestedPermission().requestCode;
        home.onRequestPermissionsResult(code, new String[] {Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_PHONE_STATE}, new int[] {PackageManager.PERMISSION_DENIED, PackageManager.PERMISSION_DENIED});
        // Both denied permissions are counted.
        assertEquals(2, home.curPermissionCount);
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("手机读写权限已被禁用,请添加该权限", shadowOf(dialog).getMessage().toString());
        // The storage dialog cannot be cancelled, so only its buttons close it.
        assertFalse(shadowOf(dialog).isCancelable());
    }

    @Test
    public void backOpensTheExitPopupThenLeavesForTheDesktop() {
        HomeActivity home = home(new Intent(app, HomeActivity.class));
        // quit is configured open, so the first Back shows the exit popup instead of leaving.
        home.adPresenter.analysisAdConfigByServer(Arrays.asList("quit"),
                new Gson().fromJson("{adList: [{adPosition: quit, isOpen: 1}]}", AdConfigEntity.class));
        home.onKeyDown(KeyEvent.KEYCODE_BACK, null);
        assertTrue(home.exitPopupWindow.isShowing());
        home.onKeyDown(KeyEvent.KEYCODE_BACK, null);  // Back closes the popup
        assertFalse(home.exitPopupWindow.isShowing());

        home.onKeyDown(KeyEvent.KEYCODE_BACK, null);
        // The exit button closes the popup and starts the desktop through the application context.
        home.exitPopupWindow.getContentView().findViewById(R.id.tv_exit).performClick();
        assertFalse(home.exitPopupWindow.isShowing());
        assertTrue(shadowOf(app).getNextStartedActivity().hasCategory(Intent.CATEGORY_HOME));

        // With ads switched off there is no quit ad to ask for: Back goes straight to the desktop.
        app.getSharedPreferences(AppConfig.PREFS_NAME, Context.MODE_PRIVATE).edit().putBoolean("ad_switch", false).commit();
        home.onKeyDown(KeyEvent.KEYCODE_BACK, null);
        // With the switch off no popup appears, and the same desktop intent is started.
        assertFalse(home.exitPopupWindow.isShowing());
        assertTrue(shadowOf(app).getNextStartedActivity().hasCategory(Intent.CATEGORY_HOME));
    }

    @Test
    public void upgradeIsOfferedOnlyForANewerVersionAndForcedOneDownloadsAndInstalls() throws Exception {
        // Granting storage reading and marking the guide as shown keep the guide and permission
        // dialogs away, so the latest dialog can only be the upgrade offer.
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE);
        app.getSharedPreferences(AppConfig.PREFS_NAME, Context.MODE_PRIVATE).edit().putBoolean("wallpaper_guide_shown", true).commit();
        HomeActivity home = home(new Intent(app, HomeActivity.class));
        // With version code 2 the app already has the newest version and no dialog appears.
        // Version code 0, set below, is under the minVersionCode, so that offer is forced.
        shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(app.getPackageName()).setLongVersionCode(2);
        home.checkVersionInfo();
        // The request reaching the server does not mean its answer has been handled, so the test
        // sleeps and then drains the main looper before checking that no dialog exists.
        Await.until(() -> server.received.stream().anyMatch(r -> r.path.equals("/upgrade/info")));
        Thread.sleep(500);  // let the answer reach the main thread
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(ShadowAlertDialog.getLatestAlertDialog());  // already the newest: no dialog

        shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(app.getPackageName()).setLongVersionCode(0);
        home.checkVersionInfo();
        Await.until(() -> ShadowAlertDialog.getLatestAlertDialog() != null);
        AlertDialog offer = ShadowAlertDialog.getLatestAlertDialog();
        assertFalse(shadowOf(offer).isCancelable());  // below minVersionCode: forced
        offer.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Waits past the progress dialog of the download until a new dialog replaces the offer:
        // the install prompt.
        Await.until(() -> !(ShadowAlertDialog.getLatestAlertDialog() instanceof ProgressDialog)
                && ShadowAlertDialog.getLatestAlertDialog() != offer);  // downloaded: the install dialog
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Confirming the install starts an activity whose intent carries the APK mime type and the
        // downloaded file's path.
        Intent install = shadowOf(app).getNextStartedActivity();
        assertEquals("application/vnd.android.package-archive", install.getType());
        assertTrue(install.getData().getPath().endsWith("upgrade.apk"));
    }
}
