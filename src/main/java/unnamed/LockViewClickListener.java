/*
 * Turns a click on the view it is attached to into onViewClick on the listener stored in the given
 * LockTimeWeatherView. That listener is looked up at click time, and the clicked view itself is
 * ignored.
 */
package unnamed;

import android.view.View;

import com.pelvivel.luck.calendar.app.module.lockscreen.widget.LockTimeWeatherView;

public final class LockViewClickListener implements View.OnClickListener {
   public final LockTimeWeatherView view;

   public LockViewClickListener(LockTimeWeatherView view) {
      this.view = view;
   }

   @Override
   public final void onClick(View clickedView) {
      LockTimeWeatherView.OnViewClickListener listener = LockTimeWeatherView.getOnViewClickListener(this.view);
      // Nothing happens while no listener is set.
      if(listener != null) {
         listener.onViewClick();
      }

   }
}
