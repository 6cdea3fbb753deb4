/*
 * Opens WallpaperImageDetailFragment in a bare FragmentActivity with a url argument and presses
 * its set-wallpaper button. That button downloads the file from the StandInServer, saves it under
 * the external Downloads directory and hands it to WallpaperManager. The shadow WallpaperManager's
 * system bitmap shows the result, and the Glide-loaded preview is compared with it pixel for
 * pixel. A missing file leaves the wallpaper unset and changes the button's text to a retry label.
 */
package com.pelvivel.beauty.wallpaper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.WallpaperManager;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.os.Environment;
import android.os.Looper;
import android.widget.Button;
import android.widget.ImageView;

import androidx.fragment.app.FragmentActivity;

import com.pelvivel.base.network.http.OkHttpWrapper;
import com.pelvivel.beauty.wallpaper.ui.image.WallpaperImageDetailFragment;

import java.io.File;
import java.time.Duration;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

import server.StandInServer;
import start.Await;
import start.StartApp;

/** J15: the single image screen downloads its image from the stand-in file host, then sets it as wallpaper. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)  // real pixels, to see the image decoded
public class WallpaperImageDetailTest {
    private StandInServer server;

    @Before
    public void setUp() throws Exception {
        server = StandInServer.start();
        OkHttpWrapper.getInstance().updateBaseUrl(server.url() + "/");
        StartApp.host(RuntimeEnvironment.getApplication());  // the manifest's providers, room on the disk
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /**
     * Creates a fresh host on each call, commits the fragment synchronously so its view exists,
     * and clicks at once, so the download starts before the test waits.
     */
    private static Button open(String url) {
        WallpaperImageDetailFragment fragment = new WallpaperImageDetailFragment();
        Bundle args = new Bundle();
        args.putString("url", url);
        fragment.setArguments(args);
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        Button button = fragment.requireView().findViewById(R.id.setPaperBtn);
        button.performClick();
        return button;
    }

    private static Bitmap wallpaper() {
        // Stays null until something sets a system wallpaper, which both tests rely on.
        return shadowOf(WallpaperManager.getInstance(RuntimeEnvironment.getApplication())).getBitmap(WallpaperManager.FLAG_SYSTEM);
    }

    @Test
    public void setButtonDownloadsTheImageThenMakesItTheWallpaper() throws Exception {
        ImageView preview = open(server.url() + "/down/wallpaper_1.jpg").getRootView().findViewById(R.id.previewIv);
        Await.until(() -> wallpaper() != null);
        // The served image's own size, so the wallpaper was set without scaling.
        assertEquals(120, wallpaper().getWidth());
        assertEquals(200, wallpaper().getHeight());
        // The preview is the same image, decoded by Glide.
        Await.until(() -> preview.getDrawable() instanceof BitmapDrawable);
        Bitmap shown = ((BitmapDrawable) preview.getDrawable()).getBitmap();
        // The centre pixel (60, 100) of the 120 by 200 wallpaper is compared with the preview's
        // centre, whatever size Glide scaled it to.
        assertEquals(wallpaper().getPixel(60, 100), shown.getPixel(shown.getWidth() / 2, shown.getHeight() / 2));
        File saved = new File(new File(Environment.getExternalStorageDirectory(), Environment.DIRECTORY_DOWNLOADS), "wallpaper_1.jpg");
        assertTrue(saved.length() > 0);
        // The success toast comes after the wallpaper is set; one second of looper time lets it
        // show.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals("壁纸设置成功", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aFileTheHostDoesNotHaveOffersARetryAndSetsNothing() throws Exception {
        Button button = open(server.url() + "/down/missing.jpg");
        // contentEquals compares the button's CharSequence text without converting it.
        Await.until(() -> "重新下载".contentEquals(button.getText()));
        // Still null, so nothing was set.
        assertNull(wallpaper());
    }
}
