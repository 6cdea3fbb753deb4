/*
 * Static helpers for a lock-screen UI: window flags that show it over the keyguard, feature
 * switches read from shared preferences, a Glide-loaded background, placement of the
 * slide-to-unlock view, a keyguard-state check and a drop-in animation.
 */
package unnamed;

import android.app.KeyguardManager;
import android.content.Context;
import android.os.Build;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.pelvivel.outapp.R;
import com.pelvivel.outapp.lockscreen.widget.SlideHorLockView;

public class LockScreenUtil {
    public static final String TAG = "LockScreenUtil";
    public static void setFullScreenFlags(Window window) {
        if (window == null) {
            return;
        }

        WindowManager.LayoutParams winParams = window.getAttributes();
        // Only API 19 and above (strictly greater than JELLY_BEAN_MR2) get a translucent status
        // bar; the attributes are written back in every case.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.JELLY_BEAN_MR2) {
            winParams.flags |= WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS;
        }
        window.setAttributes(winParams);

        View decor = window.getDecorView();
        decor.setSystemUiVisibility(View.SYSTEM_UI_FLAG_VISIBLE);

        // These flags let the window appear above the lock screen and dismiss a non-secure
        // keyguard.
        window.addFlags(WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED);
        window.addFlags(WindowManager.LayoutParams.FLAG_DISMISS_KEYGUARD);
    }


    /**
     * The lock screen is on only when the feed switch is set and NetworkChecker reports a
     * connection; a feed switch that was never stored counts as off.
     */
    public static boolean isLockEnabled() {
        return isFeedEnabled() && NetworkChecker.isConnected();
    }


    /**
     * Weather shows only when both the server and the local switch are true; each defaults to true
     * when never stored, so weather is on unless one of them is turned off.
     */
    public static boolean isWeatherEnabled() {
        boolean switchFromServer = SharedPrefUtils.getBoolean(
                "lock_weather_switch_from_service",true);
        boolean switchFromLocal = SharedPrefUtils.getBoolean(
                "lock_weather_switch_from_local",true);

        return switchFromServer && switchFromLocal;
    }

    public static boolean isFeedEnabled() {
        return SharedPrefUtils.getBoolean(
                "lock_feed_switch",false);
    }

    public static void loadBackground(Context context, ImageView viewTarget) {
        String bgUrl = SharedPrefUtils.getString(
                "lock_background_url","");

        // With no stored URL the ImageView is left as it is, without the placeholder.
        if (TextUtils.isEmpty(bgUrl)) {
            Logger.debug(TAG,"!--->loadBg---bgUrl is empty !");
            return;
        }

        // One placeholder covers three cases: while loading, for a null model and on error.
        RequestOptions options = new RequestOptions()
                .placeholder(R.drawable.ic_lock_bg_placeholder)
                .fallback(R.drawable.ic_lock_bg_placeholder)
                .error(R.drawable.ic_lock_bg_placeholder);

        Glide.with(context).load(bgUrl).apply(options).into(viewTarget);

    }


    /**
     * 上下轮滑
     */
    public static void showUnlockView(SlideHorLockView slideLockView, boolean isTop) {
        if (slideLockView == null) {
            Logger.info(TAG,"!--->showUnlockView.....slideLockView is null return!");
            return;
        }

        // The cast requires the view to sit in a RelativeLayout. The rules of the other placement
        // are removed first so the two placements never combine.
        RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams)slideLockView.getLayoutParams();
        slideLockView.setTop(isTop);

        // Top places the view in the top-left corner; otherwise it goes to the bottom, centered
        // horizontally.
        if (isTop) {
            lp.removeRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
            lp.removeRule(RelativeLayout.CENTER_HORIZONTAL);
            lp.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
            lp.addRule(RelativeLayout.ALIGN_PARENT_TOP);
        } else {
            lp.removeRule(RelativeLayout.ALIGN_PARENT_LEFT);
            lp.removeRule(RelativeLayout.ALIGN_PARENT_TOP);
            lp.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
            lp.addRule(RelativeLayout.CENTER_HORIZONTAL);
        }

        slideLockView.setLayoutParams(lp);
        slideLockView.setVisibility(View.VISIBLE);
        slideLockView.requestLayout();
    }

    /**
     * 判断手机是否在锁屏状态
     */
    public static boolean isKeyguardLocked(Context context) {

        KeyguardManager manager = (KeyguardManager) context.getSystemService(Context.KEYGUARD_SERVICE);
        boolean isLocked = manager.isKeyguardLocked();
        return isLocked;
    }

    public static void playShakeAnimation(View targetView) {

        if (targetView == null) {
            return;
        }

        // The view moves from one full own height above its place (Y from -1 to 0 relative to
        // itself) down into position over 300 ms; X stays fixed.
        TranslateAnimation translateAnimation = new TranslateAnimation(
                Animation.RELATIVE_TO_SELF, 0, Animation.RELATIVE_TO_SELF, 0,
                Animation.RELATIVE_TO_SELF, -1, Animation.RELATIVE_TO_SELF, 0);
        translateAnimation.setDuration(300);
        targetView.startAnimation(translateAnimation);
    }
}
