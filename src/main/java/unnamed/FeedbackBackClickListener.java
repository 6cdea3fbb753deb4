/*
 * Click listener that treats a click on its view as a back press on the held FeedbackActivity.
 */
package unnamed;

import android.view.View;

import com.pelvivel.beauty.usercenter.ui.FeedbackActivity;

public final class FeedbackBackClickListener implements View.OnClickListener {
  public final FeedbackActivity activity;

  public FeedbackBackClickListener(FeedbackActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void onClick(View view) {
    this.activity.onBackPressed();
  }
}
