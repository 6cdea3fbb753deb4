/*
 * Runs the wallpaper detail screen under Robolectric against the test server started in setUp.
 * Each test opens the screen with an intent and waits for the current page's image to load. It
 * then clicks one of the page's buttons and checks the result in the shadowed WallpaperManager,
 * the album file, the started activities or the recorded ShareAction. setUp points the
 * OkHttpWrapper singleton at the server and grants permissions before any screen is built.
 * tearDown dereferences controller, so every test must build the screen through open or directly.
 */
package com.pelvivel.beauty.wallpaper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.app.WallpaperManager;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;

import androidx.fragment.app.DialogFragment;
import androidx.viewpager2.widget.ViewPager2;

import com.pelvivel.base.network.http.OkHttpWrapper;
import com.pelvivel.beauty.wallpaper.adapter.MultiDetailAdapter;
import com.pelvivel.beauty.wallpaper.entity.BiTextEntity;
import com.pelvivel.beauty.wallpaper.service.WallpaperDynamicService;
import com.pelvivel.beauty.wallpaper.ui.detail.WallpaperDetailActivity;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;

import java.io.File;
import java.net.URL;
import java.nio.file.Files;
import java.time.Duration;
import java.util.function.BooleanSupplier;

import javax.imageio.ImageIO;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

import server.StandInServer;
import start.Await;
import start.StartApp;
import unnamed.AlbumHelper;
import unnamed.FastClickGuard;
import unnamed.FileNameUtils;

/** J10, J11, J13 from the detail screen: set as (live) wallpaper, download to the album, share to WeChat. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)  // real pixels, to see the image decoded
public class WallpaperSetDownShareTest {
    /**
     * Robolectric hands each test a new Application, so granted permissions and installed packages
     * do not carry over between tests.
     */
    private final Application app = RuntimeEnvironment.getApplication();
    private StandInServer server;
    /**
     * Set by open or by the live-wallpaper test; tearDown runs the activity down through it.
     */
    private ActivityController<WallpaperDetailActivity> controller;

    @Before
    public void setUp() throws Exception {
        server = StandInServer.start();
        // The base URL ends in a slash so that request paths join onto the server root.
        OkHttpWrapper.getInstance().updateBaseUrl(server.url() + "/");
        StartApp.host(app);  // the manifest's providers, room on the disk
        // Granted before the screen exists, so the download and set-wallpaper paths go ahead
        // without asking.
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.SET_WALLPAPER);
        FastClickGuard.lastClickTime = 0;  // an earlier test's click may be under the guard's 400 ms
    }

    @After
    public void tearDown() {
        // The activity is taken through pause, stop and destroy before the server goes away.
        controller.pause().stop().destroy();
        server.stop();
    }

    /** The detail screen on the category's first page, showing position with its image loaded. */
    private MultiDetailAdapter.ViewHolder open(int position) throws Exception {
        // A pageSize of 10 matches the item count awaited below: the first page of "tuijian" fills
        // the adapter.
        Intent intent = new Intent(app, WallpaperDetailActivity.class)
                .putExtra("biText", new BiTextEntity()).putExtra("category_code", "tuijian").putExtra("pageSize", 10);
        controller = Robolectric.buildActivity(WallpaperDetailActivity.class, intent).setup();
        WallpaperDetailActivity detail = controller.get();
        await(() -> detail.adapter.getItemCount() == 10);
        ((ViewPager2) detail.findViewById(R.id.viewPager)).setCurrentItem(position, false);
        // The holder must be bound, the adapter's resource ready, and the drawable a
        // BitmapDrawable before the decoded bitmap can be read below.
        await(() -> detail.adapter.getHolder(position) != null && detail.adapter.isResourceReady
                && ((ImageView) detail.adapter.getHolder(position).getView(R.id.imageIv)).getDrawable() instanceof BitmapDrawable);
        // Loaded, not failed: the page shows the served image.
        Bitmap shown = ((BitmapDrawable) ((ImageView) detail.adapter.getHolder(position).getView(R.id.imageIv)).getDrawable()).getBitmap();
        // Reads the served image again over HTTP with ImageIO and compares its pixel at (0, 0)
        // with the centre pixel of the shown bitmap. This depends on the NATIVE graphics mode,
        // which gives real pixels.
        assertEquals(ImageIO.read(new URL(detail.adapter.getItem(position).getImageUrl())).getRGB(0, 0),
                shown.getPixel(shown.getWidth() / 2, shown.getHeight() / 2));
        // Returned so each test can click the page's own buttons.
        return detail.adapter.getHolder(position);
    }

    /** A failed wait names the last toast. */
    private static void await(BooleanSupplier done) throws InterruptedException {
        // The message is built only when the wait fails; String.valueOf turns "no toast yet" into
        // the text "null" instead of failing a second time.
        Await.until(done, () -> String.valueOf(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void setAsWallpaperDownloadsTheImageThenSetsIt() throws Exception {
        // Opens the first page and clicks its set-as-wallpaper button.
        open(0).getView(R.id.iv_wallpaper).performClick();
        WallpaperManager wallpapers = WallpaperManager.getInstance(app);
        // Setting the wallpaper follows a download, so the shadow's system bitmap is polled
        // instead of read at once.
        await(() -> shadowOf(wallpapers).getBitmap(WallpaperManager.FLAG_SYSTEM) != null);
        Bitmap set = shadowOf(wallpapers).getBitmap(WallpaperManager.FLAG_SYSTEM);
        assertEquals(90, set.getWidth());
        assertEquals(160, set.getHeight());
        // The success toast is not there at once, so main-looper time is moved on 800 ms before
        // looking for it.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(800));
        assertTrue(ShadowToast.showedToast("设置成功"));
    }

    @Test
    public void setALiveWallpaperDownloadsItsVideoForTheLiveWallpaperService() throws Exception {
        // The "dongtai" category holds videos, so the same button takes the live-wallpaper route
        // instead of setting a bitmap. No pageSize is passed here.
        Intent intent = new Intent(app, WallpaperDetailActivity.class)
                .putExtra("biText", new BiTextEntity()).putExtra("category_code", "dongtai");
        controller = Robolectric.buildActivity(WallpaperDetailActivity.class, intent).setup();
        // Only a bound holder and a ready resource are awaited; the image check in open is not run
        // for this category.
        await(() -> controller.get().adapter.getHolder(0) != null && controller.get().adapter.isResourceReady);
        controller.get().adapter.getHolder(0).getView(R.id.iv_wallpaper).performClick();
        // peek leaves the intent queued, so the getNextStartedActivity call below still receives
        // it.
        await(() -> shadowOf(app).peekNextStartedActivity() != null);
        Intent preview = shadowOf(app).getNextStartedActivity();
        assertEquals(WallpaperManager.ACTION_CHANGE_LIVE_WALLPAPER, preview.getAction());
        // The extra names the service the system preview would show, which must be this app's
        // WallpaperDynamicService.
        assertEquals(new ComponentName(app, WallpaperDynamicService.class),
                preview.getParcelableExtra(WallpaperManager.EXTRA_LIVE_WALLPAPER_COMPONENT));
        // wallpaper_dynamic_1.mp4 of data/downloads.json: 2 s
        assertEquals(28 + 2 * 1024, new File(WallpaperDynamicService.getVideoPath(app)).length());
    }

    @Test
    public void downloadSavesToTheAlbumAndOnlyOnce() throws Exception {
        MultiDetailAdapter.ViewHolder holder = open(2);
        // Worked out before the click from the item's URL file name: the same album path the
        // screen saves to and later checks.
        File album = AlbumHelper.getAlbumFile(FileNameUtils.getFileName(controller.get().adapter.getItem(2).getImageUrl()));
        holder.getView(R.id.downIv).performClick();
        await(() -> ShadowToast.showedToast("保存至相册成功"));  // the bizhi_lock preload may toast its failure too
        // The saved file must hold data, not just exist.
        assertTrue(album.length() > 0);

        Thread.sleep(500);  // past the click guard
        holder.getView(R.id.downIv).performClick();
        // The second click finds the album file already present and answers with a toast instead
        // of downloading again.
        await(() -> ShadowToast.showedToast("已下载"));
    }

    @Test
    public void shareToWeChatSendsTheAlbumCopyAndOfflineSaysSo() throws Exception {
        // A PackageInfo under this package name makes the package manager report WeChat as
        // installed, which the share path checks.
        PackageInfo wechat = new PackageInfo();
        wechat.packageName = "com.tencent.mm";
        shadowOf(app.getPackageManager()).installPackage(wechat);
        MultiDetailAdapter.ViewHolder holder = open(0);
        holder.getView(R.id.iv_share).performClick();
        // Idling lets the dialog's fragment transaction commit, so findFragmentByTag below finds
        // it.
        shadowOf(Looper.getMainLooper()).idle();
        DialogFragment dialog = (DialogFragment) controller.get().getSupportFragmentManager().findFragmentByTag("share");
        View toWeChat = dialog.requireView().findViewById(R.id.wxLayout);

        // No album copy yet and offline: the screen says so and takes its loading view down.
        shadowOf(app.getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(null);
        // No idling follows, so the failure toast and hiding the loading view must happen during
        // the click itself.
        toWeChat.performClick();
        assertEquals("网络连接失败", ShadowToast.getTextOfLatestToast());
        assertEquals(View.GONE, controller.get().findViewById(R.id.loading_view).getVisibility());

        File album = AlbumHelper.getAlbumFile(FileNameUtils.getFileName(controller.get().adapter.getItem(0).getImageUrl()));
        // A fresh app has no album folder yet, so it is made before the file is written.
        album.getParentFile().mkdirs();
        // Three bytes are enough: the share takes the existing album file as it is.
        Files.write(album.toPath(), new byte[] {1, 2, 3});
        // Still offline, so this share can succeed only by using the album copy instead of the
        // network.
        toWeChat.performClick();

        // ShareAction.SHARED records every share in order; the last entry is the one this click
        // made.
        ShareAction shared = ShareAction.SHARED.get(ShareAction.SHARED.size() - 1);
        assertEquals(SHARE_MEDIA.WEIXIN, shared.platform);
        // The shared image's source must be that very album file, not a new download.
        assertEquals(album, ((UMImage) shared.media).source);
    }
}
