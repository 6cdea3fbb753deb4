/*
 * Queues the activity's go-to-main message on its handler, so the switch runs later from the
 * handler's message loop rather than inside the click itself.
 */
package unnamed;

import android.view.View;

import com.pelvivel.beauty.launcher.ui.HotWelcomeActivity;

/**
 * 跳过按钮：进入首页
 */
public final class SkipClickListener implements View.OnClickListener {
    public final HotWelcomeActivity activity;

    public SkipClickListener(HotWelcomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.handler.sendEmptyMessage(activity.getMSG_GO_MAIN());
    }
}
