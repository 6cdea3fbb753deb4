/*
 * Glide target for the photo result screen: when the bitmap is ready, it is stored on the activity
 * and set on the iv_photo view.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.pelvivel.photo.R;
import com.pelvivel.photo.picker.ui.PhotoShareSaveActivity;

/**
 * Shows the loaded picture on the photo result screen and keeps its bitmap there for saving and sharing.
 */
public final class PhotoImageTarget extends CustomTarget<Bitmap> {
    public final PhotoShareSaveActivity activity;

    public PhotoImageTarget(PhotoShareSaveActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
        // Stored before display, so save and share use the same bitmap the user sees.
        activity.setMBitmap(resource);
        ((ImageView) activity.findViewById(R.id.iv_photo)).setImageBitmap(resource);
    }

    /**
     * Nothing is done when the load is cleared.
     */
    @Override
    public void onLoadCleared(Drawable placeholder) {
    }
}
