/*
 * Reacts to video play states on the wallpaper detail screen: state 1 shows the loading view after
 * a delay and any other state hides it, while states 2 and 3 also mute the video.
 */
package unnamed;

import com.dueeeke.videoplayer.player.VideoView;
import com.pelvivel.beauty.wallpaper.ui.detail.WallpaperDetailActivity;

public final class WallpaperPlayerListener implements VideoView.OnStateChangeListener {

    public final WallpaperDetailActivity activity;

    public WallpaperPlayerListener(WallpaperDetailActivity activity){
        this.activity = activity;
    }

    /**
     * Player state changes are ignored.
     */
    @Override
    public void onPlayerStateChanged(int playerState) {

    }

    @Override
    public void onPlayStateChanged(int playState) {
        switch (playState) {
            case 1:
                activity.showLoadingViewDelay();
                break;
            default:
                activity.hideLoadingView();
                break;
        }

        // This runs after the loading-view switch, so states 2 and 3 both hide the loading view
        // and set the volume of both channels to 0.
        switch (playState) {
            case 2:
            case 3:
                // mute volume :静音
                activity.getVideoView().setVolume(0f, 0f);
                break;
            default:
                break;
        }
    }
}
