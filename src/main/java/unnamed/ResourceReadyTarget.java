/*
 * Glide target that shows the drawable in an ImageView and sets the adapter's isResourceReady flag
 * once loading ends, whether it succeeded or failed.
 */
package unnamed;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import com.bumptech.glide.request.target.DrawableImageViewTarget;
import com.bumptech.glide.request.transition.Transition;
import com.pelvivel.beauty.wallpaper.adapter.MultiDetailAdapter;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class ResourceReadyTarget extends DrawableImageViewTarget {
    public final MultiDetailAdapter adapter;
    public final MultiDetailAdapter.ViewHolder viewHolder;

    public ResourceReadyTarget(MultiDetailAdapter adapter, MultiDetailAdapter.ViewHolder holder, ImageView view) {
        super(view);
        this.adapter = adapter;
        this.viewHolder = holder;
    }

    @Override
    public void onLoadFailed(@Nullable Drawable drawable) {
        // The superclass runs first, so the error drawable is shown before the flag changes.
        super.onLoadFailed(drawable);
        // Failure sets the same flag as success, so true means finished, not loaded.
        this.adapter.isResourceReady = true;
    }

    @Override
    public void onResourceReady(@NotNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
        Intrinsics.checkNotNullParameter(resource, "resource");
        // By the time the flag reads true, the drawable is already set on the view.
        super.onResourceReady(resource, transition);
        this.adapter.isResourceReady = true;
    }
}
