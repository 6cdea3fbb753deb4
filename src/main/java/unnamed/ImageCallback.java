/*
 * Called once per load() request with the drawable, from GlideLoaderStrategy's target.
 */
package unnamed;

import android.graphics.drawable.Drawable;

import androidx.annotation.Nullable;

/**
 * 不绑定控件的图片加载结果；失败时为 null。
 */
public interface ImageCallback {
    void onResult(@Nullable Drawable drawable);
}
