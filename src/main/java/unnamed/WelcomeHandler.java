/*
 * Dispatches the launch screen's delayed messages on the given looper. In one mode a runnable is
 * supplied, and it runs for every message regardless of what. Otherwise the message code is
 * compared with the activity's constants. Data-load completion then either starts the timeout and
 * the config and switch requests through the presenter, or goes straight to the main screen when
 * there is no presenter.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.pelvivel.beauty.launcher.presenter.WelcomePresenter;
import com.pelvivel.beauty.launcher.ui.WelcomeActivity;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

public final class WelcomeHandler extends Handler {
    public final WelcomeActivity activity;

    public WelcomeHandler(WelcomeActivity activity, Looper looper) {
        super(looper);
        this.activity = activity;
    }

    /** For a page whose only message is MSG_GO_MAIN (HotWelcomeActivity): goMain runs on each message. */
    public Runnable goMain;

    /**
     * In this mode activity is null, and handleMessage returns before touching it.
     */
    public WelcomeHandler(Runnable goMain, Looper looper) {
        this((WelcomeActivity) null, looper);
        this.goMain = goMain;
    }

    @Override
    public void handleMessage(@NotNull Message msg) {
        Intrinsics.checkParameterIsNotNull(msg, "msg");
        super.handleMessage(msg);
        // This check must come first, because activity is null whenever goMain is set.
        if (goMain != null) {
            goMain.run();
            return;
        }
        // With a presenter, the load-finished message starts the timeout and requests the
        // cold-start config and then the switch info; without one, it goes straight to the main
        // screen.
        if (msg.what == this.activity.MSG_LOAD_DATA_FINISH) {
            if (this.activity.mPresenter != null) {
                this.activity.startOutTime();
                WelcomePresenter presenter = this.activity.mPresenter;
                if (presenter != null) {
                    presenter.requestCommonConfigNew("cold_kp");
                }
                // The field is read again after the config request; if it is null by then, switch
                // info is not requested.
                presenter = this.activity.mPresenter;
                if (presenter == null) {
                    return;
                }
                presenter.obtainSwitchInfo();
                return;
            }
            this.activity.goToMainActivity();
        } else if (msg.what == this.activity.MSG_GO_MAIN) {
            this.activity.goToMainActivity();
        }
    }
}
