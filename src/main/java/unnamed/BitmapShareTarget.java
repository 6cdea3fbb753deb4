/*
 * Glide delivers each loaded bitmap to onResourceReady, which wraps it as the entity's UMeng share
 * image, replacing any earlier one. onLoadCleared does nothing, so the entity keeps its last image
 * after the load is cleared.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.pelvivel.share.entity.ShareEntity;
import com.umeng.socialize.media.UMImage;

/**
 * Glide target that makes each loaded bitmap the entity's share image; onReady runs once, when the
 * first image is set.
 */
public final class BitmapShareTarget extends CustomTarget<Bitmap> {
    public final ShareEntity entity;
    public final Context context;
    private Runnable onReady;

    public BitmapShareTarget(ShareEntity entity, Context context, Runnable onReady) {
        this.entity = entity;
        this.context = context;
        this.onReady = onReady;
    }

    @Override
    public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
        entity.setShareImage(new UMImage(context, resource));
        // Reading and nulling the field before running it makes onReady fire only for the first
        // image, even if the target is loaded again.
        Runnable ready = onReady;
        onReady = null;
        if (ready != null) {
            ready.run();
        }
    }

    @Override
    public void onLoadCleared(Drawable placeholder) {
    }
}
