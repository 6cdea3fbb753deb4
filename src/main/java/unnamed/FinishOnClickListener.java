/*
 * Click listener that closes the given SettingActivity, whichever view is clicked.
 */
package unnamed;

import android.view.View;

import com.pelvivel.beauty.usercenter.ui.SettingActivity;

public final class FinishOnClickListener implements View.OnClickListener {
    public final SettingActivity activity;

    public FinishOnClickListener(SettingActivity settingActivity) {
        this.activity = settingActivity;
    }

    @Override
    public final void onClick(View view) {
        this.activity.finish();
    }
}
