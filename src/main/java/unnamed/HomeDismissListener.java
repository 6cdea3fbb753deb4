/*
 * Drops the home activity's reference to its ad popup window when the popup is dismissed, so the
 * activity no longer holds a popup that is closed.
 */
package unnamed;

import com.pelvivel.beauty.home.ui.activity.HomeActivity;
import com.pelvivel.outapp.cp.AdPopupWindow;

public final class HomeDismissListener implements AdPopupWindow.DismissCallback {
    public final HomeActivity homeActivity;

    public HomeDismissListener(HomeActivity activity) {
        this.homeActivity = activity;
    }

    @Override
    public final void onDismiss() {
        this.homeActivity.mCpAdPopupWindow = null;
    }
}
