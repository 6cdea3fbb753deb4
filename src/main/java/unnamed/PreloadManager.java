package unnamed;

import android.content.Context;

/**
 * PreloadManagerHolder under the name the video home uses.
 */
public final class PreloadManager {
    public static PreloadManagerHolder getInstance(Context context) {
        return PreloadManagerHolder.getInstance(context);
    }
}
