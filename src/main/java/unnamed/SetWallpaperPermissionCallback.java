/*
 * Adds nothing of its own: the activity, the action and the type go unchanged to
 * StoragePermissionCallback, which does the work.
 */
package unnamed;

import com.pelvivel.beauty.wallpaper.ui.detail.WallpaperDetailActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * StoragePermissionCallback under the name the set-wallpaper request uses.
 */
public class SetWallpaperPermissionCallback extends StoragePermissionCallback {
    public SetWallpaperPermissionCallback(WallpaperDetailActivity activity, Function0<Unit> action, int type) {
        super(activity, action, type);
    }
}
