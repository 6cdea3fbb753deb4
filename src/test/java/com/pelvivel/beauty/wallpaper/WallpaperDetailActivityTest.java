/*
 * Exercises WallpaperDetailActivity opened on category tuijian with a page size of 10 against the
 * StandInServer. start() builds the activity and waits for the first ten items. page() moves the
 * ViewPager2 and waits for that position's holder, which later steps click into. Shared process
 * state is reset around each test: setUp enables wallpapers in ResourceFilter and zeroes
 * FastClickGuard, and tearDown destroys the controller, clears ads.fill and empties the wallpaper
 * DAO. The live wallpaper test opens the activity from the intent a WallpaperInnerFragment item
 * starts, and it also assigns the controller tearDown needs.
 */
package com.pelvivel.beauty.wallpaper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.widget.ViewPager2;

import com.adlib.widget.AdCustomerTemplateView;
import com.google.gson.Gson;
import com.pelvivel.base.network.http.OkHttpWrapper;
import com.pelvivel.beauty.ad.bean.AdConfigEntity;
import com.pelvivel.beauty.wallpaper.adapter.MultiDetailAdapter;
import com.pelvivel.beauty.wallpaper.entity.BiTextEntity;
import com.pelvivel.beauty.wallpaper.ui.WallpaperInnerFragment;
import com.pelvivel.beauty.wallpaper.ui.detail.WallpaperDetailActivity;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import server.StandInServer;
import start.Await;
import unnamed.AdPositionCache;
import unnamed.LikeManager;
import unnamed.FastClickGuard;
import unnamed.ResourceFilter;
import unnamed.VideoDatabaseManager;
import unnamed.WallpaperStore;

/**
 * The detail screen started on a category of the stand-in server: paging, guide mask, like, reward-video unlock, a
 * live wallpaper's preview.
 */
@RunWith(RobolectricTestRunner.class)
public class WallpaperDetailActivityTest {
    private StandInServer server;
    /**
     * Assigned by start() or the live wallpaper test; tearDown calls destroy on it, so every test
     * must set it.
     */
    private ActivityController<WallpaperDetailActivity> controller;

    @Before
    public void setUp() throws Exception {
        server = StandInServer.start();
        OkHttpWrapper.getInstance().updateBaseUrl(server.url() + "/");
        ResourceFilter.INSTANCE.setWallpaperEnabled(true);
        FastClickGuard.lastClickTime = 0;  // an earlier test's click may be under the guard's 400 ms
    }

    @After
    public void tearDown() {
        System.clearProperty("ads.fill");
        controller.pause().stop().destroy();
        // The database outlives the test in this JVM: drop the likes and unlocks made here.
        VideoDatabaseManager.getInstance().getDaoSession().getWallpaperEntityDao().deleteAll();
        server.stop();
    }

    private WallpaperDetailActivity start() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), WallpaperDetailActivity.class)
                .putExtra("biText", new BiTextEntity()).putExtra("category_code", "tuijian").putExtra("pageSize", 10);
        controller = Robolectric.buildActivity(WallpaperDetailActivity.class, intent).setup();
        WallpaperDetailActivity detail = controller.get();
        // Items arrive from the server asynchronously.
        Await.until(() -> detail.adapter.getItemCount() == 10);
        return detail;
    }

    private static MultiDetailAdapter.ViewHolder page(WallpaperDetailActivity detail, int position) throws Exception {
        ViewPager2 pager = detail.findViewById(R.id.viewPager);
        // false turns off the smooth scroll, so the page change is immediate.
        pager.setCurrentItem(position, false);
        // The holder exists only once the pager has laid out that page.
        Await.until(() -> detail.adapter.getHolder(position) != null);
        return detail.adapter.getHolder(position);
    }

    @Test
    public void pagesOfTheCategorySwipeLoadMoreAndLike() throws Exception {
        WallpaperDetailActivity detail = start();
        ViewPager2 pager = detail.findViewById(R.id.viewPager);
        assertEquals("tuijian 1", detail.adapter.getItem(0).getTitle());
        // First visit: the guide mask; tapping it goes to the next wallpaper.
        View mask = detail.findViewById(R.id.mastLayout);
        assertEquals(View.VISIBLE, mask.getVisibility());
        mask.performClick();
        assertEquals(View.GONE, mask.getVisibility());
        // Tapping the mask moved the pager from item 0 to item 1.
        assertEquals(1, pager.getCurrentItem());

        // Second to last page: the next page of the category is appended.
        page(detail, 8);
        Await.until(() -> detail.adapter.getItemCount() == 20);
        assertEquals("tuijian 20", detail.adapter.getItem(19).getTitle());

        MultiDetailAdapter.ViewHolder holder = page(detail, 3);
        holder.getView(R.id.likeIv).performClick();
        // The like is recorded locally at once, before the server request is awaited.
        assertTrue(LikeManager.instance.isLiked(detail.adapter.getItem(3).getUniqueId()));
        Await.until(() -> server.received.stream().anyMatch(r -> r.path.equals("/wallpaper/like")));
        assertEquals(String.valueOf(detail.adapter.getItem(3).getId()), server.received.stream()
                .filter(r -> r.path.equals("/wallpaper/like")).reduce((a, b) -> b).get().query.get("id"));

        // Pull to refresh starts the category again: its first page replaces the list.
        ((SmartRefreshLayout) detail.findViewById(R.id.refreshLayout)).autoRefresh();
        // The count drops back from 20 to 10 once the first page replaces the list.
        Await.until(() -> detail.adapter.getItemCount() == 10);
        assertFalse(((SmartRefreshLayout) detail.findViewById(R.id.refreshLayout)).isRefreshing());
    }

    @Test
    public void lockedWallpaperUnlocksAfterTheRewardVideo() throws Exception {
        // The bizhi_lock position config as the video tab left it cached.
        AdPositionCache.put(new Gson().fromJson("{adPosition: bizhi_lock, isOpen: 1}", AdConfigEntity.AdListBean.class));
        WallpaperDetailActivity detail = start();
        MultiDetailAdapter.ViewHolder holder = page(detail, 4);
        View unlock = holder.getView(R.id.unLockBtn);
        // Item 4 shows the unlock button, so it is locked in the served data.
        assertEquals(View.VISIBLE, unlock.getVisibility());

        Await.until(() -> ShadowToast.shownToastCount() == 1);  // the start-up preload found no ad
        unlock.performClick();  // no ad to be had
        // The failed load adds a second toast.
        Await.until(() -> ShadowToast.shownToastCount() == 2);
        assertEquals("视频加载失败, 请稍后再试", ShadowToast.getTextOfLatestToast());
        assertEquals(View.VISIBLE, unlock.getVisibility());

        System.setProperty("ads.fill", "true");
        Thread.sleep(500);  // past the click guard
        unlock.performClick();
        ViewGroup content = detail.findViewById(android.R.id.content);
        // The reward video is added as the last child of the content view.
        Await.until(() -> content.getChildAt(content.getChildCount() - 1) instanceof AdCustomerTemplateView);
        ViewGroup video = (ViewGroup) content.getChildAt(content.getChildCount() - 1);
        video.getChildAt(1).performClick();  // watched to the end and closed
        assertEquals(View.GONE, unlock.getVisibility());
        // The unlock is stored in WallpaperStore by unique id, which tearDown clears.
        assertTrue(WallpaperStore.INSTANCE.isUnlocked(detail.adapter.getItem(4).getUniqueId()));
    }

    @Test
    public void liveWallpaperOpenedFromTheListPlays() throws Exception {
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        // Category dongtai with page size 10; the served list holds six items.
        WallpaperInnerFragment list = WallpaperInnerFragment.Companion.newInstance("dongtai", 10);
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, list).commitNow();
        Await.until(() -> list.getMultiPaperAdapter().getData().size() == 6);
        list.getMultiPaperAdapter().getRecyclerView().findViewHolderForAdapterPosition(1).itemView.performClick();

        // The click started the detail activity; replaying its intent opens the detail the way the
        // list opened it.
        controller = Robolectric.buildActivity(WallpaperDetailActivity.class, shadowOf(host).getNextStartedActivity()).setup();
        WallpaperDetailActivity detail = controller.get();
        Await.until(() -> detail.videoView.isPlaying());
        // The player is moved into the video container of the holder for position 1, the item that
        // was clicked.
        assertSame(detail.adapter.getHolder(1).getVideoContainer(), detail.videoView.getParent());
        assertTrue(detail.videoView.getUrl(), detail.videoView.getUrl().endsWith("wallpaper_dynamic_2.mp4"));
    }
}
