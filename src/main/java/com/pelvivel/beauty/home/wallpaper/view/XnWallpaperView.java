/*
 * Only the Context constructor exists, so the view can be created in code. Layout inflation needs
 * a constructor that takes a Context and an AttributeSet.
 */
package com.pelvivel.beauty.home.wallpaper.view;

import android.content.Context;
import android.view.View;

/**
 * The view that draws the wallpaper; WallpaperBitmapCache holds bitmaps for it.
 */
public class XnWallpaperView extends View {
    public XnWallpaperView(Context context) {
        super(context);
    }
}
