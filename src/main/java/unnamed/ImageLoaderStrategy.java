/*
 * display targets an ImageView, load delivers to the options' callback, and pause and resume act
 * per context.
 */
package unnamed;

import android.content.Context;

/**
 * 图片加载的具体实现（见 ImageLoader）。
 */
public interface ImageLoaderStrategy {
    void init(ImageLoaderConfig config);

    void display(ImageRequest target);

    void load(ImageRequest target);

    void pause(Context context);

    void resume(Context context);
}
