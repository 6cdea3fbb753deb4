/*
 * A Handler bound to the given Looper that reacts to one message code by showing the detail
 * activity's loading view, so the loading can be scheduled with a delay and withdrawn before it
 * fires.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.pelvivel.beauty.wallpaper.ui.detail.WallpaperDetailActivity;

/**
 * 详情页的延迟 loading：消息 102 到时显示 loading（hideLoadingView 会先撤掉它）。
 */
public final class MainHandler extends Handler {
    public final WallpaperDetailActivity activity;

    public MainHandler(WallpaperDetailActivity activity, Looper looper) {
        super(looper);
        this.activity = activity;
    }

    @Override
    public void handleMessage(Message msg) {
        if (msg.what == 102) {
            activity.showLoadingView();
        }
    }
}
