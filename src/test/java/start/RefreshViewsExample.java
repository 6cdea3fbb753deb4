/*
 * Builds a bare activity whose content is a vertical LinearLayout with a RefreshHeaderView above
 * an XRefreshViewFooter. It calls the header's pull, release, refreshing and complete callbacks,
 * then the footer's load callbacks, in the order a refresh and a load-more go through. After each
 * call, show idles the main looper, prints both views' texts with the footer's loading-image
 * visibility and height, and draws the whole window to a numbered PNG. Nothing is asserted: the
 * printout and the images are the result.
 */
package start;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.widget.LinearLayout;

import com.andview.refreshview.view.RefreshHeaderView;
import com.andview.refreshview.view.XRefreshViewFooter;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/**
 * The refresh header and footer made for XRefreshView, on one screen and driven through their callbacks as
 * XRefreshView would: {@code mvn -B -q test -Dtest=RefreshViewsExample}. Prints what each view shows after each
 * step and saves the screen as target/start/refresh-&lt;step&gt;.png.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class RefreshViewsExample {
    private Activity activity;
    private RefreshHeaderView header;
    private XRefreshViewFooter footer;
    /**
     * Counts calls to show, so the PNG names sort in the order of the steps.
     */
    private int step;

    @Test
    public void pullRefreshAndLoadMore() throws Exception {
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        LinearLayout screen = new LinearLayout(activity);
        screen.setOrientation(LinearLayout.VERTICAL);
        header = new RefreshHeaderView(activity);
        footer = new XRefreshViewFooter(activity);
        screen.addView(header);
        screen.addView(footer);
        // The views are attached and laid out with the window before any callback, so the decor
        // view has a size to draw.
        activity.setContentView(screen);

        header.onPullToRefresh();
        show("pull");
        header.onReleaseToRefresh();
        show("release");
        header.onRefreshing();
        show("refreshing");
        header.onRefreshComplete(true);
        show("done");
        // The second onRefreshComplete, with false, shows the failed state right after the
        // succeeded one.
        header.onRefreshComplete(false);
        show("failed");

        footer.onReleaseToLoad();
        show("load-more");
        footer.onLoading();
        show("loading");
        footer.onLoadComplete();
        show("complete");
        footer.onLoadResult(false);
        show("load-failed");
        footer.onLoading();  // retry: XRefreshView loads again (the footer wires no click of its own)
        show("retry");
        footer.show(false);
        show("hidden");
        header.onDestroy();
    }

    private void show(String name) throws Exception {
        // Text and visibility changes that the callbacks post run here, before they are read.
        shadowOf(Looper.getMainLooper()).idle();
        View root = activity.getWindow().getDecorView();
        System.out.printf("%-12s header: %-5s footer: %s (loading image %s, height %d px)%n", name,
                header.contentText.getText(), footer.hintText.getText(),
                footer.loadingImage.getVisibility() == View.VISIBLE ? "shown" : "gone", footer.getFooterHeight());
        // Sized from the decor view, so it needs the window laid out: a zero width or height makes
        // createBitmap throw.
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        // The counter is bumped before the name is built, so the first call writes
        // refresh-1-pull.png and the fourth writes refresh-4-done.png.
        File png = new File("target/start", "refresh-" + (++step) + "-" + name + ".png");
        // mkdirs does nothing when target/start already exists.
        png.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(png)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }
}
