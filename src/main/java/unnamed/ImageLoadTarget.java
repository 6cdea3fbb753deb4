/*
 * A Glide target that mirrors each load state of the main view into previewView: the placeholder
 * on start, the error drawable on failure, and on success a separate drawable built from the
 * result. A successful load then starts a second load of tag into secondaryView through
 * ImageLoader.
 */
package unnamed;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.load.resource.gif.GifDrawable;
import com.bumptech.glide.request.target.DrawableImageViewTarget;
import com.bumptech.glide.request.transition.Transition;

public final class ImageLoadTarget extends DrawableImageViewTarget {

    public final ImageView previewView;
    public final Context context;
    public final String tag;
    public final ImageView secondaryView;

    public ImageLoadTarget(ImageView view, ImageView previewView, Context context, String tag, ImageView secondaryView) {
        super(view);
        this.previewView = previewView;
        this.context = context;
        this.tag = tag;
        this.secondaryView = secondaryView;
    }

    @Override
    public void onLoadFailed(@Nullable Drawable errorDrawable) {
        super.onLoadFailed(errorDrawable);
        // The error drawable can be null, and then previewView is cleared as well.
        previewView.setImageDrawable(errorDrawable);
    }

    @Override
    public void onLoadStarted(@Nullable Drawable placeholder) {
        super.onLoadStarted(placeholder);
        previewView.setImageDrawable(placeholder);
    }

    @Override
    public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {

        // GIF results are started before being shown. previewView gets an instance of its own from
        // the same state, so each view keeps its drawable's callback and bounds; a GIF is started too.
        if (resource instanceof GifDrawable) {
            ((GifDrawable) resource).start();
        }

        // super shows the resource in the main view and handles the transition.
        super.onResourceReady(resource, transition);
        Drawable.ConstantState state = resource.getConstantState();
        // A drawable without constant state cannot be copied, so both views then share the one
        // instance.
        Drawable preview = state != null ? state.newDrawable() : resource;
        if (preview instanceof GifDrawable) {
            ((GifDrawable) preview).start();
        }
        previewView.setImageDrawable(preview);
        // The secondary load starts only after a successful primary load; a failed load never
        // reaches it.
        ImageLoader.load(context, (Object) tag, secondaryView);
    }
}
