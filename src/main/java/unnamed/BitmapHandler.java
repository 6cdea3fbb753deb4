/*
 * Singleton map from source to its latest bitmap; handle replaces an earlier one for the same
 * source without recycling it.
 */
package unnamed;

import android.graphics.Bitmap;

import java.util.HashMap;
import java.util.Map;

/**
 * Keeps the last bitmap loaded for each source.
 */
public final class BitmapHandler {
    public static final BitmapHandler INSTANCE = new BitmapHandler();
    public final Map<String, Bitmap> bitmaps = new HashMap<>();

    public void handle(String source, Bitmap bitmap) {
        bitmaps.put(source, bitmap);
    }
}
