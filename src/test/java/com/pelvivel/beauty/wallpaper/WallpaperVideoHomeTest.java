/*
 * Runs the video wallpaper feed in FragmentContainerActivity with its media and ad requests
 * answered by the test server. Feed pages are reached through each RecyclerView child's tag, which
 * holds its VideoHolder. A page counts as playing once its video container has two children, the
 * first being the VideoView. The unlock test sets the ads.fill system property, and tearDown
 * clears it so later tests in the JVM do not see it.
 */
package com.pelvivel.beauty.wallpaper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.WallpaperManager;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.adlib.widget.AdCustomerTemplateView;
import com.dueeeke.videoplayer.player.VideoView;
import com.pelvivel.base.network.http.OkHttpWrapper;
import com.pelvivel.beauty.wallpaper.adapter.WallpaperVideoAdapter;
import com.pelvivel.beauty.wallpaper.service.WallpaperDynamicService;
import com.pelvivel.beauty.wallpaper.ui.FragmentContainerActivity;
import com.pelvivel.beauty.wallpaper.ui.WallpaperTestActivity;
import com.pelvivel.beauty.wallpaper.ui.video.home.WallpaperVideoHomeFragment;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.io.File;
import java.time.Duration;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import server.StandInServer;
import start.Await;
import start.StartApp;
import unnamed.ResourceFilter;

/**
 * The video wallpapers, opened from the developer launcher as the app does: one page per video, the first one playing,
 * its media and the bizhi_lock ad from the stand-in server; "use" sets a video as live wallpaper, a locked one after
 * its reward video.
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
        // Cleared even when a test fails, since system properties outlive the test.
        System.clearProperty("ads.fill");
        server.stop();
    }

    private boolean received(String path, String query) {
        // Matches the path exactly but the query by substring. String.valueOf turns a missing
        // query into "null", so an empty query string matches any request on that path, as in
        // received("/config/adPosition", "").
        return server.received.stream().anyMatch(r -> r.path.equals(path) && String.valueOf(r.query).contains(query));
    }

    @Test
    public void launcherOpensVideoHomeWhoseFirstVideoPlaysPausesOnATapAndRefreshes() throws Exception {
        WallpaperTestActivity launcher = Robolectric.buildActivity(WallpaperTestActivity.class).setup().get();
        launcher.findViewById(R.id.btnVideoHome).performClick();
        // Robolectric only records the launcher's startActivity, so the host is built from the
        // recorded intent.
        Intent intent = shadowOf(launcher).getNextStartedActivity();
        FragmentContainerActivity host = Robolectric.buildActivity(FragmentContainerActivity.class, intent).setup().get();
        WallpaperVideoHomeFragment fragment = (WallpaperVideoHomeFragment) host.getSupportFragmentManager().findFragmentById(R.id.contentLayout);
        RecyclerView list = fragment.requireView().findViewById(R.id.feedListViewPager);
        // One child means a single full-screen page is laid out; two children in its container
        // mean the player has been attached.
        Await.until(() -> list.getChildCount() == 1 && ((WallpaperVideoAdapter.VideoHolder) list.getChildAt(0).getTag()).getFeedVideoContainer().getChildCount() == 2);
        // The served feed has six items.
        assertEquals(6, fragment.adapter.getItemCount());

        WallpaperVideoAdapter.VideoHolder page = (WallpaperVideoAdapter.VideoHolder) list.getChildAt(0).getTag();
        VideoView<?> player = (VideoView<?>) page.getFeedVideoContainer().getChildAt(0);
        Await.until(player::isPlaying);
        // The address is either the served one ending in video_1 or a local file URL, and both are
        // accepted.
        assertTrue(player.getUrl().endsWith("video_1") || player.getUrl().startsWith("file:"));
        // The thumbnail is hidden once the video plays.
        assertEquals(View.GONE, page.getFeedListQsVideoView().thumbView.getVisibility());
        Await.until(() -> received("/wallpaper/video", "video_1") && received("/config/adPosition", ""));
        // The ad-position request must ask for the bizhi_lock slot in its body.
        assertTrue(server.received.stream().anyMatch(r -> r.path.equals("/config/adPosition") && r.body.contains("bizhi_lock")));

        // The tap is checked without idling, so pausing and showing the play button happen inside
        // the click.
        page.getFeedListQsVideoView().performClick();
        assertEquals(VideoView.STATE_PAUSED, player.getCurrentPlayState());
        assertEquals(View.VISIBLE, page.getFeedListQsVideoView().playButton.getVisibility());

        SmartRefreshLayout refresh = fragment.requireView().findViewById(R.id.smartRefreshLayout);
        refresh.autoRefresh();
        // Idling 1999 ms and then 1 ms pins the end of the refresh to exactly 2000 ms of
        // main-looper time.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1999));
        assertTrue(refresh.isRefreshing());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1));
        assertFalse(refresh.isRefreshing());

        // Without a "tag" extra the host has no fragment to show and finishes itself.
        assertTrue("no tag, no screen", Robolectric.buildActivity(FragmentContainerActivity.class).setup().get().isFinishing());
    }

    @Test
    public void useSetsTheVideoAsLiveWallpaperALockedOneAfterItsRewardVideo() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        StartApp.host(app);  // the manifest's providers, room on the disk
        // Switched on before the screen is built; the last assertion reads the same ResourceFilter
        // to see video_3 recorded.
        ResourceFilter.INSTANCE.setWallpaperEnabled(true);
        // The "tag" extra picks the fragment directly, without going through the launcher.
        Intent intent = new Intent(app, FragmentContainerActivity.class).putExtra("tag", "VideoHomeFragment");
        FragmentContainerActivity host = Robolectric.buildActivity(FragmentContainerActivity.class, intent).setup().get();
        RecyclerView list = host.findViewById(R.id.feedListViewPager);
        Await.until(() -> list.getChildCount() == 1);
        TextView use = list.getChildAt(0).findViewById(R.id.useBtn);
        // The first item is labelled as usable at once.
        assertEquals("立即使用", use.getText().toString());
        use.performClick();
        Await.until(() -> shadowOf(app).peekNextStartedActivity() != null);
        assertEquals(WallpaperManager.ACTION_CHANGE_LIVE_WALLPAPER, shadowOf(app).getNextStartedActivity().getAction());
        // The video is written to the single path that WallpaperDynamicService reports, replacing
        // any earlier one.
        assertEquals(4096, new File(WallpaperDynamicService.getVideoPath(app)).length());  // video_1 of data/videos.json

        list.smoothScrollToPosition(2);
        // Waits until position 2 is the only laid-out page and its player is attached.
        Await.until(() -> list.getChildAdapterPosition(list.getChildAt(0)) == 2  // and playing there
                && ((WallpaperVideoAdapter.VideoHolder) list.getChildAt(0).getTag()).getFeedVideoContainer().getChildCount() == 2);
        TextView unlock = list.getChildAt(0).findViewById(R.id.useBtn);
        // This item is locked, so its button asks for an unlock.
        assertEquals("解锁使用", unlock.getText().toString());
        // With ads.fill set, the reward ad request gets an ad, so its view is added to the screen.
        System.setProperty("ads.fill", "true");
        unlock.performClick();
        ViewGroup content = host.findViewById(android.R.id.content);
        // The reward ad view is added as the last child of the activity's content view.
        Await.until(() -> content.getChildAt(content.getChildCount() - 1) instanceof AdCustomerTemplateView);
        // No live-wallpaper preview yet: the unlocked item is only applied after the ad closes.
        assertNull(shadowOf(app).peekNextStartedActivity());
        ((ViewGroup) content.getChildAt(content.getChildCount() - 1)).getChildAt(1).performClick();  // watched and closed
        Await.until(() -> shadowOf(app).peekNextStartedActivity() != null);
        // The new download replaced the video at the same path, so the length is now that of
        // video_3.
        assertEquals(8192, new File(WallpaperDynamicService.getVideoPath(app)).length());  // video_3
        // The unlock is kept in ResourceFilter under its wallpaper key.
        assertTrue(ResourceFilter.INSTANCE.isEnabled("video_3", ResourceFilter.INSTANCE.getWallpaperKey()));
    }
}
