/*
 * Click listener that finishes the activity it was built with, whichever view was clicked.
 */
package unnamed;

import android.view.View;

import com.pelvivel.beauty.usercenter.ui.AccountSafeActivity;

public final class CloseClickListener implements View.OnClickListener {
   public final AccountSafeActivity activity;

   @Override
   public final void onClick(View view) {
      this.activity.finish();
   }

   public CloseClickListener(AccountSafeActivity activity) {
      this.activity = activity;
   }
}
