/*
 * Glide target that waits for a Bitmap decoded at a fixed width and height and hands it, with the
 * owning task's source, to the shared BitmapHandler.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class BitmapTarget extends CustomTarget<Bitmap> {
    public final ImageLoadTask owner;
    public final int itemIndex;
    public final int itemPosition;

    /**
     * width and height go to CustomTarget as the size Glide decodes the bitmap to.
     */
    public BitmapTarget(ImageLoadTask owner, int itemIndex, int itemPosition, int width, int height) {
        super(width, height);
        this.owner = owner;
        this.itemIndex = itemIndex;
        this.itemPosition = itemPosition;
    }

    /**
     * Empty because this target keeps no reference to the bitmap that would need releasing.
     */
    @Override
    public void onLoadCleared(@Nullable Drawable drawable) {
    }

    @Override
    public void onResourceReady(@NotNull Bitmap bitmap, @Nullable Transition<? super Bitmap> transition) {
        BitmapHandler.INSTANCE.handle(this.owner.source, bitmap);
    }
}
