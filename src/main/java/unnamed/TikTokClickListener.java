/*
 * Click handler that toggles playback through the TikTokView's control wrapper, or logs a warning
 * and does nothing when the wrapper is null.
 */
package unnamed;

import android.view.View;

import com.pelvivel.beauty.wallpaper.widgets.refresh.TikTokView;

public class TikTokClickListener implements View.OnClickListener{

    public final TikTokView view;

    public TikTokClickListener(TikTokView view){
        this.view = view;
    }

    @Override
    public void onClick(View v) {
        if (TikTokView.getControlWrapper(view) != null) {
            TikTokView.getControlWrapper(view).togglePlay();
        } else {
            Logger.warn("TikTokView","!--->onClick--mControlWrapper is null !!!");
        }
    }
}
