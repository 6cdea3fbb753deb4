/*
 * Clears Glide's in-memory cache through the application context; Glide requires clearMemory to
 * run on the main thread.
 */
package unnamed;

import com.bumptech.glide.Glide;
import com.pelvivel.base.app.BaseMainApp;

/**
 * Releases what Home's pages held app-wide when Home is destroyed: the image memory cache.
 */
public final class ResourceCleaner {
    public static void clean() {
        Glide.get(BaseMainApp.getContext()).clearMemory();
    }
}
