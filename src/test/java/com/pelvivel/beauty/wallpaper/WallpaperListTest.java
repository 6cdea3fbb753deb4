/*
 * Checks the wallpaper tab and its per-category lists against the JSON the StandInServer serves.
 * show() attaches a fragment to a fresh FragmentActivity and commits it synchronously, and Await
 * then polls until the asynchronous requests fill the adapters. One test reads the tab navigator,
 * the first category's first page and its decoded cover. The other calls loadMore on one category
 * and checks that a short page ends loading. The requests the server received give the page
 * numbers the app asked for.
 */
package com.pelvivel.beauty.wallpaper;

import static org.junit.Assert.assertEquals;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.chad.library.adapter.base.loadmore.LoadMoreStatus;
import com.pelvivel.base.network.http.OkHttpWrapper;
import com.pelvivel.beauty.wallpaper.ui.WallpaperInnerFragment;
import com.pelvivel.beauty.wallpaper.ui.WallpaperPageFragment;

import java.net.URL;

import javax.imageio.ImageIO;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import server.StandInServer;
import start.Await;

/** The wallpaper tab: categories and pages of wallpapers from the stand-in server (data/wallpapers.json). */
@RunWith(RobolectricTestRunner.class)
public class WallpaperListTest {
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

    /**
     * Generic, so the caller keeps the fragment's own type.
     */
    private static <T extends Fragment> T show(T fragment) {
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        return fragment;
    }

    @Test
    public void tabShowsCategoriesAndTheFirstPageOfTheFirst() throws Exception {
        WallpaperPageFragment page = show(new WallpaperPageFragment());
        // The pager adapter is assigned only after the categories arrive.
        Await.until(() -> page.wallpaperPageAdapter != null);
        CommonNavigator tabs = (CommonNavigator) ((MagicIndicator) page.requireView().findViewById(R.id.magicIndicator)).getNavigator();
        // Five categories in the served data, one tab each.
        assertEquals(5, tabs.getAdapter().getCount());

        WallpaperInnerFragment first = (WallpaperInnerFragment) page.wallpaperPageAdapter.getFragments().get(0);
        Await.until(() -> first.getMultiPaperAdapter().getData().size() > 0);
        assertEquals(10, first.getMultiPaperAdapter().getData().size());
        assertEquals("tuijian 1", first.getMultiPaperAdapter().getItem(0).getPaper().getTitle());
        // The first list request asks for page 1.
        assertEquals("1", server.received.stream().filter(r -> r.path.equals("/wallpaper/papers")).findFirst().get().query.get("page"));

        // The first cover is the served image, decoded by Glide.
        Await.until(() -> first.getMultiPaperAdapter().getViewByPosition(0, R.id.imageIv) != null && ((ImageView)
                first.getMultiPaperAdapter().getViewByPosition(0, R.id.imageIv)).getDrawable() instanceof BitmapDrawable);
        Bitmap cover = ((BitmapDrawable) ((ImageView) first.getMultiPaperAdapter().getViewByPosition(0, R.id.imageIv)).getDrawable()).getBitmap();
        // Compares the original's top-left pixel, read by ImageIO on the JVM, with the decoded
        // bitmap's centre, so the test depends on those two pixels having the same colour.
        assertEquals(ImageIO.read(new URL(first.getMultiPaperAdapter().getItem(0).getPaper().getCover())).getRGB(0, 0),
                cover.getPixel(cover.getWidth() / 2, cover.getHeight() / 2));
    }

    @Test
    public void loadMoreAppendsTheNextPageUntilOneComesBackShort() throws Exception {
        WallpaperInnerFragment list = show(WallpaperInnerFragment.Companion.newInstance("fengjing", 10));
        Await.until(() -> list.getMultiPaperAdapter().getData().size() == 10);
        // A full page of 10 leaves loading Complete, so more may follow.
        assertEquals(LoadMoreStatus.Complete, list.getMultiPaperAdapter().getLoadMoreModule().getLoadMoreStatus());

        list.loadMore();
        // Page 2 brings 2 items, fewer than the page size of 10, so the list stops at 12.
        Await.until(() -> list.getMultiPaperAdapter().getData().size() == 12);
        assertEquals("fengjing 12", list.getMultiPaperAdapter().getItem(11).getPaper().getTitle());
        assertEquals(LoadMoreStatus.End, list.getMultiPaperAdapter().getLoadMoreModule().getLoadMoreStatus());
        // The last list request asked for page 2.
        assertEquals("2", server.received.stream().filter(r -> r.path.equals("/wallpaper/papers"))
                .reduce((a, b) -> b).get().query.get("page"));
    }
}
