/*
 * Receives the home screen float ad view's auto-show result and only logs it under the activity's
 * TAG: debug level when shown, warning level when not.
 */
package unnamed;

import com.adlib.widget.floatview.AdFloatAutoShowView;
import com.pelvivel.beauty.home.ui.activity.HomeActivity;

/**
 * Logs whether Home's push float ad could be shown.
 */
public class FloatAdCallback implements AdFloatAutoShowView.Callback {
    public final HomeActivity activity;

    public FloatAdCallback(HomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess() {
        Logger.d(activity.TAG, "!--->push float ad shown");
    }

    @Override
    public void onFailure() {
        Logger.w(activity.TAG, "!--->push float ad not shown");
    }
}
