/*
 * Single shared instance that the picture picker calls to draw previews, folders and grid cells.
 * Each request is tied to the given context through Glide.with.
 */
package unnamed;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.luck.picture.lib.engine.ImageEngine;
import com.luck.picture.lib.listener.OnImageCompleteCallback;
import com.luck.picture.lib.widget.longimage.SubsamplingScaleImageView;

/**
 * The picture picker's image engine: Glide loads each picture into its view.
 */
public final class ImageEngineProvider implements ImageEngine {
    /**
     * Created eagerly and holds no state, so one shared instance is enough.
     */
    private static final ImageEngineProvider INSTANCE = new ImageEngineProvider();

    public static ImageEngineProvider get() {
        return INSTANCE;
    }

    @Override
    public void loadImage(Context context, String url, ImageView imageView) {
        Glide.with(context).load(url).into(imageView);
    }

    @Override
    public void loadImage(Context context, String url, ImageView imageView, SubsamplingScaleImageView longImageView, OnImageCompleteCallback callback) {
        // Routes to the three-argument form, so the picture goes into imageView.
        loadImage(context, url, imageView);
    }

    @Override
    public void loadFolderImage(Context context, String url, ImageView imageView) {
        // Folder and grid images are center-cropped to fill the view, while the preview loads
        // above use Glide's default scaling.
        Glide.with(context).load(url).centerCrop().into(imageView);
    }

    @Override
    public void loadGridImage(Context context, String url, ImageView imageView) {
        Glide.with(context).load(url).centerCrop().into(imageView);
    }
}
