/*
 * Forwards a click to the title view's TitleClickCallback. The callback is fetched through the
 * static getCallback at click time, so one set later still applies, and a click with none
 * registered does nothing.
 */
package unnamed;

import android.view.View;

import com.pelvivel.luck.calendar.app.module.lockscreen.widget.LockXidingTitleView;

public final class TitleViewClickListener implements View.OnClickListener {
    public final LockXidingTitleView titleView;

    @Override
    public final void onClick(View it) {
        LockXidingTitleView.TitleClickCallback callback = LockXidingTitleView.getCallback(this.titleView);
        if (callback != null) {
            callback.onTitleClick();
        }
    }

    public TitleViewClickListener(LockXidingTitleView titleView) {
        this.titleView = titleView;
    }
}
