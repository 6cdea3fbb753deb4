/*
 * RxJava source that emits exactly one Bitmap, fetched through Glide at width by height, then
 * completes.
 */
package unnamed;

import android.app.Activity;
import android.graphics.Bitmap;

import com.bumptech.glide.Glide;
import com.pelvivel.beauty.wallpaper.entity.WallpaperImage;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

/**
 * Loads the wallpaper's image as a bitmap of the given size (for sharing); blocks, so it runs off the main thread.
 */
public class ImageBitmapLoader implements ObservableOnSubscribe<Bitmap> {
    public final Activity activity;
    public final WallpaperImage image;
    public final int width;
    public final int height;

    public ImageBitmapLoader(Activity activity, WallpaperImage image, int width, int height) {
        this.activity = activity;
        this.image = image;
        this.width = width;
        this.height = height;
    }

    /**
     * Can be overridden so a subclass loads a different address for the same image.
     */
    protected String url() {
        return image.getImageUrl();
    }

    @Override
    public void subscribe(ObservableEmitter<Bitmap> emitter) throws Exception {
        // get() waits for Glide's result. A failed load throws from here, and RxJava's create
        // turns the exception into onError, so onComplete never follows.
        emitter.onNext(Glide.with(activity).asBitmap().load(url()).submit(width, height).get());
        emitter.onComplete();
    }
}
