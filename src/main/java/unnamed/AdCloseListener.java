/*
 * Handles the close button of the quit ad on the home screen by telling the activity's exit popup
 * to remove the ad view.
 */
package unnamed;

import com.adlib.widget.AdCustomerTemplateView;
import com.pelvivel.beauty.home.ui.activity.HomeActivity;

/**
 * The quit ad was closed: the exit popup drops it and shows its cover again.
 */
public class AdCloseListener implements AdCustomerTemplateView.OnViewCloseListener {
    public final HomeActivity activity;

    public AdCloseListener(HomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onViewClose(AdCustomerTemplateView view) {
        // The popup may not exist yet or any more, and then there is nothing to remove.
        if (activity.exitPopupWindow != null) {
            activity.exitPopupWindow.removeAdView();
        }
    }
}
