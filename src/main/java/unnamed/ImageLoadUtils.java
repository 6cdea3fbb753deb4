/*
 * Glide's clear cancels the view's pending load and releases its resources.
 */
package unnamed;

import android.content.Context;
import android.view.View;

import com.bumptech.glide.Glide;

/**
 * 取消某个 View 上未完成的图片加载。
 */
public final class ImageLoadUtils {
    public static void clear(Context context, View view) {
        Glide.with(context).clear(view);
    }
}
