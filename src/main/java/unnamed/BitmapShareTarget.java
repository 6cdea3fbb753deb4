package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.pelvivel.share.entity.ShareEntity;
import com.umeng.socialize.media.UMImage;

/**
 * Glide target that makes each loaded bitmap the entity's share image.
 */
public final class BitmapShareTarget extends CustomTarget<Bitmap> {
    public final ShareEntity entity;
    public final Context context;

    public BitmapShareTarget(ShareEntity entity, Context context) {
        this.entity = entity;
        this.context = context;
    }

    @Override
    public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
        entity.setShareImage(new UMImage(context, resource));
    }

    @Override
    public void onLoadCleared(Drawable placeholder) {
    }
}
