/*
 * Shortcut to Glide.with(activity); the returned manager ties requests to that activity's
 * lifecycle.
 */
package unnamed;

import android.app.Activity;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;

/**
 * Image loading for a screen, through Glide.
 */
public final class GlideLoader {
    public static RequestManager with(Activity activity) {
        return Glide.with(activity);
    }
}
