/*
 * Builds an ARouter navigation to the web route, adds the url and title string extras, and starts
 * it at once.
 */
package unnamed;

import com.alibaba.android.arouter.launcher.ARouter;

/**
 * Opens a web page by its url through the web module's route.
 */
public final class RouterUtils {
    public static void open(String url, String title) {
        ARouter.getInstance().build("/web/web_activity").withString("url", url).withString("title", title).navigation();
    }
}
