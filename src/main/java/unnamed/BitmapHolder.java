/*
 * A single static slot for one bitmap; recycleBitmap frees it unless already recycled and always
 * clears the slot, so a later getBitmap returns null.
 */
package unnamed;

import android.graphics.Bitmap;

/**
 * Hands a picture made in memory to the photo result screen, which recycles it when it closes.
 */
public final class BitmapHolder {
    public static Bitmap bitmap;

    public static Bitmap getBitmap() {
        return bitmap;
    }

    public static void recycleBitmap() {
        if (bitmap != null && !bitmap.isRecycled()) {
            bitmap.recycle();
        }
        bitmap = null;
    }
}
