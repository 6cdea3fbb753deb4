/*
 * The action runs only on the success path. A plain refusal and a never-ask-again refusal reach
 * the same activity method with the same type, so this callback gives the screen no way to tell
 * them apart.
 */
package unnamed;

import com.pelvivel.beauty.wallpaper.ui.detail.WallpaperDetailActivity;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * 权限都给了就执行动作，否则让页面按 type（1 保存，2 设置壁纸）说明为何需要权限。
 */
public class StoragePermissionCallback implements PermissionsRequester.Callback {
    public final WallpaperDetailActivity activity;
    public final Function0<Unit> action;
    public final int type;

    public StoragePermissionCallback(WallpaperDetailActivity activity, Function0<Unit> action, int type) {
        this.activity = activity;
        this.action = action;
        this.type = type;
    }

    @Override
    public void onPermissionSuccess() {
        action.invoke();
    }

    @Override
    public void onPermissionFailed(List<String> permissions) {
        activity.onRequestPermissionsFailed(permissions, type);
    }

    @Override
    public void onPermissionFailedAskNever(List<String> permissions) {
        // Same call as a plain refusal; the list holds the refused permissions.
        activity.onRequestPermissionsFailed(permissions, type);
    }
}
