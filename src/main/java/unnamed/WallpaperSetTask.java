/*
 * Sets the fragment's downloaded image as the wallpaper. It reads the screen size from the
 * fragment's activity, decodes the download task's destination file, shrinks the bitmap to the
 * screen size when it is larger, and hands it to WallpaperSetter with the fragment's context. A
 * missing activity, download task, file or context throws a NullPointerException before the
 * wallpaper is set.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.Log;

import androidx.fragment.app.FragmentActivity;

import com.pelvivel.beauty.wallpaper.ui.image.WallpaperImageDetailFragment;

import java.io.File;
import kotlin.jvm.internal.Intrinsics;

public final class WallpaperSetTask implements java.lang.Runnable {
    public final WallpaperImageDetailFragment fragment;

    public WallpaperSetTask(WallpaperImageDetailFragment wallpaperImageDetailFragment) {
        this.fragment = wallpaperImageDetailFragment;
    }

    @Override
    public final void run() {
        Logger.debug("setImageToPaper: set");
        DisplayUtil displayUtil = DisplayUtil.INSTANCE;
        // The activity is fetched separately for width and height, and each fetch is null-checked.
        FragmentActivity activity = this.fragment.getActivity();
        if (activity == null) {
            Intrinsics.throwNpe();
            throw null;
        }
        int w = displayUtil.getScreenWidth(activity);
        DisplayUtil displayUtil2 = DisplayUtil.INSTANCE;
        FragmentActivity activity2 = this.fragment.getActivity();
        if (activity2 == null) {
            Intrinsics.throwNpe();
            throw null;
        }
        int h = displayUtil2.getScreenHeight(activity2);
        Log.d("ImageDetail", "onResourceReady:screen: w:" + w + ",h:" + h);
        DownloadTaskWrapper dTask = this.fragment.getDownloadTask();
        if (dTask == null) {
            Intrinsics.throwNpe();
            throw null;
        }
        File imageFile = dTask.getDestFile();
        if (imageFile == null) {
            Intrinsics.throwNpe();
            throw null;
        }
        // BitmapFactory.decodeFile returns null when the file cannot be decoded, and the next
        // check then throws.
        Bitmap resource = BitmapFactory.decodeFile(imageFile.getAbsolutePath());
        Intrinsics.checkNotNullExpressionValue(resource,"resource");
        // Scaling goes to exactly w by h, so the aspect ratio is not kept: on a 1080 by 2340
        // screen a 2000 by 1000 image becomes 1080 by 2340, while an image within both limits is
        // left as decoded.
        if (resource.getWidth() > w || resource.getHeight() > h) {
            resource = Bitmap.createScaledBitmap(resource, w, h, false);
        }
        WallpaperSetter wallpaperSetter = WallpaperSetter.INSTANCE;
        Context context = this.fragment.getContext();
        if (context == null) {
            Intrinsics.throwNpe();
            throw null;
        }
        Intrinsics.checkNotNullExpressionValue((Object) context, "context!!");
        Intrinsics.checkNotNullExpressionValue(resource, "bitmap");
        wallpaperSetter.setWallpaper(context, resource);
    }
}
