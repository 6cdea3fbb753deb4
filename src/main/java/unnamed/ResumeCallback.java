package unnamed;

import androidx.fragment.app.Fragment;

/**
 * 回到前台后让页面重新取窗口边距（沉浸式状态栏下的留白）。
 */
public final class ResumeCallback implements Runnable {
    public final Fragment fragment;

    public ResumeCallback(Fragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        if (fragment.isResumed() && fragment.getView() != null) {
            fragment.getView().requestApplyInsets();
        }
    }
}
