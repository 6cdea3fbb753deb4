/*
 * Glide target for Drawable loads that keeps the ImageLoadHelper given at construction in a public
 * field. Glide calls onResourceReady with the loaded drawable and an optional transition.
 */
package unnamed;

import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;

public class DrawableTarget extends SimpleTarget<Drawable> {

    public final ImageLoadHelper callback;

    public DrawableTarget(ImageLoadHelper callback) {
        this.callback = callback;
    }

    @Override
    public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
    }
}
