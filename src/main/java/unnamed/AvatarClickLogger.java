/*
 * Reacts to avatar clicks only by writing an error-level log line tagged "Avatar".
 */
package unnamed;

import android.util.Log;

import com.draralio.sdk.ui.configs.callback.OnAvatarClickListener;

public final class AvatarClickLogger implements OnAvatarClickListener {
	@Override
	public void onAvatarClick() {
		Log.e("Avatar", "头像被点击了");
	}
}
