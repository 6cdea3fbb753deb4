/*
 * Completion action for the welcome activity that moves on to the main screen only while the
 * activity is visible.
 */
package unnamed;

import com.pelvivel.beauty.launcher.ui.HotWelcomeActivity;

import io.reactivex.functions.Action;

public final class WelcomeCompleteAction implements Action {
    public final HotWelcomeActivity activity;

    public WelcomeCompleteAction(HotWelcomeActivity hotWelcomeActivity) {
        this.activity = hotWelcomeActivity;
    }

    @Override
    public final void run() {
        Logger.debug("!--->startTime----doOnComplete---isVisible:" + this.activity.isThisVisible());
        if (this.activity.isThisVisible()) {
            this.activity.handler.sendEmptyMessage(this.activity.getMSG_GO_MAIN());
        } else {
            // When the activity is not visible, no message is sent and the loaded flag is set
            // instead.
            this.activity.setMHasLoaded(true);
        }
    }
}
