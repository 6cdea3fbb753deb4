package unnamed;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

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
}
