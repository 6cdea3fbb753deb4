/*
 * Animation listener for the home screen's tab icon. When an animation ends, it stops it and loads
 * the tab's configured background image into the same icon view.
 */
package unnamed;

import android.view.animation.Animation;
import android.widget.ImageView;

import com.pelvivel.beauty.home.R;
import com.pelvivel.beauty.home.entity.TabConfigBean;
import com.pelvivel.beauty.home.entity.TabInfoBean;
import com.pelvivel.beauty.home.ui.activity.HomeActivity;

import org.jetbrains.annotations.Nullable;

public final class TabAnimationListener implements Animation.AnimationListener {
   public final HomeActivity activity;

   @Override
   public void onAnimationStart(@Nullable Animation animation) {
   }

   @Override
   public void onAnimationEnd(@Nullable Animation animation) {
      ((ImageView)this.activity.findViewById(R.id.tv_tab_full_video_icon)).clearAnimation();
      // The view's animation is cleared first. The animation passed in is then cancelled and
      // reset, so it can start again from the beginning.
      if(animation != null) {
         animation.cancel();
      }

      if(animation != null) {
         animation.reset();
      }

      // Each link in the config chain may be null. Any null skips the image load and leaves the
      // icon as it was when the animation ended.
      TabConfigBean tabConfigBean = this.activity.tabConfigBean;
      if(tabConfigBean != null) {
         TabInfoBean xiaoshipin = tabConfigBean.getXiaoshipin();
         if(xiaoshipin != null) {
            String backgroundUrl = xiaoshipin.getBackgroundUrl();
            if(backgroundUrl != null) {
               GlideLoader.with(this.activity).load(backgroundUrl).into((ImageView)this.activity.findViewById(R.id.tv_tab_full_video_icon));
            }
         }
      }

   }

   @Override
   public void onAnimationRepeat(@Nullable Animation animation) {
   }

   public TabAnimationListener(HomeActivity activity) {
      this.activity = activity;
   }
}
