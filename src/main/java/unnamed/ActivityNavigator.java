package unnamed;

import com.alibaba.android.arouter.launcher.ARouter;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

/**
 * 页面 View 回调的默认做法
 */
public final class ActivityNavigator {
    private ActivityNavigator() {
    }

    public static void launchUrl(Activity activity, String url) {
        activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
    }

    /** 启动页没有加载框 */
    public static void showLoading(Activity activity) {
    }

    public static void hideLoading(Activity activity) {
    }

    public static void closeView(Activity activity) {
        activity.finish();
    }

    public static void navigateTo(Activity activity, String path) {
        ARouter.getInstance().build(path).navigation(activity);
    }

    public static void openHome(Activity activity) {
        navigateTo(activity, "/home/home_activity");
    }

    /** The app has no sign-in or VIP screen; the request is only logged. */
    public static void openLogin(Activity activity) {
        Logger.w("ActivityNavigator", "no login screen");
    }

    public static void openVip(Activity activity) {
        Logger.w("ActivityNavigator", "no vip screen");
    }

    /** Fragment 页面：消息用 Toast 显示；没有加载框和可隐藏的内容 */
    public static void showMessage(Fragment fragment, String message) {
        if (fragment.getContext() != null) {
            Toast.makeText(fragment.getContext(), message, Toast.LENGTH_SHORT).show();
        }
    }

    public static void showLoading(Fragment fragment) {
    }

    public static void hideLoading(Fragment fragment) {
    }

    public static void hideContent(Fragment fragment) {
    }
}
