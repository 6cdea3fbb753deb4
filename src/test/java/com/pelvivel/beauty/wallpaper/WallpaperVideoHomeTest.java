package com.pelvivel.beauty.wallpaper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.dueeeke.videoplayer.player.VideoView;
import com.pelvivel.base.network.http.OkHttpWrapper;
import com.pelvivel.beauty.wallpaper.adapter.WallpaperVideoAdapter;
import com.pelvivel.beauty.wallpaper.ui.FragmentContainerActivity;
import com.pelvivel.beauty.wallpaper.ui.WallpaperTestActivity;
import com.pelvivel.beauty.wallpaper.ui.video.home.WallpaperVideoHomeFragment;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import server.StandInServer;

/**
 * The video wallpapers, opened from the developer launcher as the app does: one page per video, the first one playing,
 * its media and the bizhi_lock ad from the stand-in server.
 */
@RunWith(RobolectricTestRunner.class)
public class WallpaperVideoHomeTest {
    private StandInServer server;

    @Before
    public void setUp() throws Exception {
        server = StandInServer.start();
        OkHttpWrapper.getInstance().updateBaseUrl(server.url() + "/");
    }

    @After
    public void tearDown() {
        server.stop();
    }

    private static void await(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 100 && !done.getAsBoolean(); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(done.getAsBoolean());
    }

    private boolean received(String path, String query) {
        return server.received.stream().anyMatch(r -> r.path.equals(path) && String.valueOf(r.query).contains(query));
    }

    @Test
    public void launcherOpensVideoHomeWhoseFirstVideoPlaysPausesOnATapAndRefreshes() throws Exception {
        WallpaperTestActivity launcher = Robolectric.buildActivity(WallpaperTestActivity.class).setup().get();
        launcher.findViewById(R.id.btnVideoHome).performClick();
        Intent intent = shadowOf(launcher).getNextStartedActivity();
        FragmentContainerActivity host = Robolectric.buildActivity(FragmentContainerActivity.class, intent).setup().get();
        WallpaperVideoHomeFragment fragment = (WallpaperVideoHomeFragment) host.getSupportFragmentManager().findFragmentById(R.id.contentLayout);
        RecyclerView list = fragment.requireView().findViewById(R.id.feedListViewPager);
        await(() -> list.getChildCount() == 1 && ((WallpaperVideoAdapter.VideoHolder) list.getChildAt(0).getTag()).getFeedVideoContainer().getChildCount() == 2);
        assertEquals(6, fragment.adapter.getItemCount());

        WallpaperVideoAdapter.VideoHolder page = (WallpaperVideoAdapter.VideoHolder) list.getChildAt(0).getTag();
        VideoView<?> player = (VideoView<?>) page.getFeedVideoContainer().getChildAt(0);
        await(player::isPlaying);
        assertTrue(player.getUrl().endsWith("video_1") || player.getUrl().startsWith("file:"));
        assertEquals(View.GONE, page.getFeedListQsVideoView().thumbView.getVisibility());
        await(() -> received("/wallpaper/video", "video_1") && received("/config/adPosition", ""));
        assertTrue(server.received.stream().anyMatch(r -> r.path.equals("/config/adPosition") && r.body.contains("bizhi_lock")));

        page.getFeedListQsVideoView().performClick();
        assertEquals(VideoView.STATE_PAUSED, player.getCurrentPlayState());
        assertEquals(View.VISIBLE, page.getFeedListQsVideoView().playButton.getVisibility());

        SmartRefreshLayout refresh = fragment.requireView().findViewById(R.id.smartRefreshLayout);
        refresh.autoRefresh();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1999));
        assertTrue(refresh.isRefreshing());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1));
        assertFalse(refresh.isRefreshing());

        assertTrue("no tag, no screen", Robolectric.buildActivity(FragmentContainerActivity.class).setup().get().isFinishing());
    }
}
