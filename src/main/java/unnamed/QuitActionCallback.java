/*
 * Ad-status callback that routes Home's back action by the show flag.
 */
package unnamed;

import com.pelvivel.beauty.ad.bean.SpreadingParameter;
import com.pelvivel.beauty.home.ui.activity.HomeActivity;

/**
 * Back on Home: with the quit ad allowed the exit popup opens, otherwise the user goes to the desktop.
 */
public class QuitActionCallback implements CpAdListener {
    public final HomeActivity activity;

    public QuitActionCallback(HomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAdStatus(String adPosition, SpreadingParameter extra, boolean show) {
        // The status may arrive after the screen has started closing; returning here keeps a popup
        // or a desktop navigation off a dead activity.
        if (activity.isFinishing() || activity.isDestroyed()) {
            return;
        }
        if (show) {
            activity.showExitAdPop();
        } else {
            activity.backDesktop();
        }
    }
}
