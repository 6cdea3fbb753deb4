/*
 * Covers the liked-wallpaper grid in MyPaperFragment and the settings screen's upgrade check.
 * Likes are written through WallpaperStore and its DAO before the fragment is attached, so the
 * grid finds them when it is created. tearDown empties that DAO because the database persists
 * across tests in the JVM. The upgrade test clicks the settings item, waits for an AlertDialog,
 * and matches the versionCode query the server received against what UpgradeDialogController
 * reports.
 */
package com.pelvivel.beauty.usercenter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.AlertDialog;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.pelvivel.base.network.http.OkHttpWrapper;
import com.pelvivel.beauty.db.entity.wallpaper.WallpaperEntity;
import com.pelvivel.beauty.usercenter.ui.SettingActivity;
import com.pelvivel.beauty.usercenter.ui.fragment.MyPaperFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

import server.StandInServer;
import unnamed.UpgradeDialogController;
import unnamed.WallpaperStore;
import start.Await;

/** User center: the liked wallpapers' grid (J17) and the settings' manual upgrade check (J19). */
@RunWith(RobolectricTestRunner.class)
public class UserCenterTest {
    private StandInServer server;

    @Before
    public void setUp() throws Exception {
        server = StandInServer.start();
        OkHttpWrapper.getInstance().updateBaseUrl(server.url() + "/");
    }

    @After
    public void tearDown() {
        WallpaperStore.wallpaperDao.deleteAll();  // the database outlives the test in this JVM
        server.stop();
    }

    @Test
    public void myWallpapersShowTheLikedOnesNewestFirst() throws Exception {
        WallpaperStore.INSTANCE.like("m1");
        // A row written directly through the DAO rather than through like; the expected count of 2
        // means the grid leaves it out.
        WallpaperStore.wallpaperDao.insert(new WallpaperEntity(null, "m2", 0, 0, 1, 200L));
        Thread.sleep(2);  // the next like a later millisecond
        WallpaperStore.INSTANCE.like("m3");
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        MyPaperFragment paper = MyPaperFragment.newInstance("a", "b");
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, paper).commitNow();

        RecyclerView grid = paper.requireView().findViewById(R.id.recyclerView);
        // Measuring and laying out at 1080 by 1920 makes the RecyclerView bind its holders,
        // without which findViewHolderForAdapterPosition returns null.
        grid.measure(0, 0);
        grid.layout(0, 0, 1080, 1920);
        assertEquals(2, grid.getAdapter().getItemCount());
        RecyclerView.ViewHolder first = grid.findViewHolderForAdapterPosition(0);
        // m3 was liked last, so the first position shows the newest like.
        assertEquals("m3", ((android.widget.TextView) first.itemView).getText().toString());
    }

    @Test
    public void checkUpdateAsksTheServerAndOffersTheNewVersion() throws Exception {
        SettingActivity setting = Robolectric.buildActivity(SettingActivity.class).setup().get();
        setting.findViewById(R.id.setting_check_update).performClick();
        // The check goes over the network, so the dialog appears only once the response is
        // handled.
        Await.until(() -> ShadowAlertDialog.getLatestAlertDialog() != null);
        AlertDialog offer = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(offer.isShowing());
        // The request's versionCode must equal the version UpgradeDialogController reports for
        // this app.
        assertEquals(UpgradeDialogController.versionCode(setting), server.received.stream()
                .filter(r -> r.path.equals("/upgrade/info")).findFirst().get().query.get("versionCode"));
    }
}
