/* Stand-in for UMeng share's UMImage (the share SDK is not served): an image to share, from a bitmap, file or url. */
package com.umeng.socialize.media;

import android.content.Context;

public class UMImage {
    public enum CompressStyle { SCALE, QUALITY }

    /** The Bitmap, File or url String the image was made from. */
    public final Object source;
    public UMImage thumb;
    public CompressStyle compressStyle = CompressStyle.SCALE;

    public UMImage(Context context, Object source) {
        this.source = source;
    }

    public void setThumb(UMImage thumb) {
        this.thumb = thumb;
    }
}
