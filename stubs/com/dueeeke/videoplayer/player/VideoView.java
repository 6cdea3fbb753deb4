// Stand-in for DKPlayer's VideoView (com.dueeeke.videoplayer, not served): plays nothing; keeps the play state
// a player would go through (idle, preparing, prepared, playing, paused) and tells its controller and listeners.
package com.dueeeke.videoplayer.player;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.widget.FrameLayout;

import com.dueeeke.videoplayer.controller.BaseVideoController;

import java.util.ArrayList;
import java.util.List;

public class VideoView<P> extends FrameLayout {
    public static final int STATE_ERROR = -1;
    public static final int STATE_IDLE = 0;
    public static final int STATE_PREPARING = 1;
    public static final int STATE_PREPARED = 2;
    public static final int STATE_PLAYING = 3;
    public static final int STATE_PAUSED = 4;

    public interface OnStateChangeListener {
        void onPlayerStateChanged(int playerState);

        void onPlayStateChanged(int playState);
    }

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final List<OnStateChangeListener> listeners = new ArrayList<>();
    private BaseVideoController controller;
    private int playState = STATE_IDLE;
    private String url;
    private boolean looping;
    private float leftVolume = 1f, rightVolume = 1f;
    private int screenScaleType;

    public VideoView(Context context) {
        super(context);
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getUrl() {
        return url;
    }

    public void setLooping(boolean looping) {
        this.looping = looping;
    }

    public void setVolume(float left, float right) {
        leftVolume = left;
        rightVolume = right;
    }

    public float getVolume() {
        return Math.max(leftVolume, rightVolume);
    }

    public void setScreenScaleType(int type) {
        // Only stored here; DKPlayer's VideoView also hands the type to its render view to rescale
        // the picture.
        screenScaleType = type;
    }

    public void setVideoController(BaseVideoController controller) {
        this.controller = controller;
        if (controller != null) {
            controller.setMediaPlayer(this);
        }
    }

    /** Replaces every listener added before with this one. */
    public void setOnStateChangeListener(OnStateChangeListener listener) {
        listeners.clear();
        listeners.add(listener);
    }

    /** From idle: preparing now, prepared and playing once the main looper runs; from paused: playing again. */
    public void start() {
        if (playState == STATE_IDLE || playState == STATE_ERROR) {
            if (url == null || url.isEmpty()) {
                setPlayState(STATE_ERROR);
                return;
            }
            setPlayState(STATE_PREPARING);
            handler.post(() -> {
                if (playState == STATE_PREPARING) {
                    setPlayState(STATE_PREPARED);
                    setPlayState(STATE_PLAYING);
                }
            });
        } else if (playState == STATE_PAUSED || playState == STATE_PREPARED) {
            setPlayState(STATE_PLAYING);
        }
    }

    public void pause() {
        if (playState == STATE_PLAYING) {
            setPlayState(STATE_PAUSED);
        }
    }

    public void resume() {
        if (playState == STATE_PAUSED) {
            setPlayState(STATE_PLAYING);
        }
    }

    public void release() {
        if (playState != STATE_IDLE) {
            setPlayState(STATE_IDLE);
        }
    }

    public boolean isPlaying() {
        return playState == STATE_PLAYING;
    }

    public int getCurrentPlayState() {
        return playState;
    }

    private void setPlayState(int state) {
        playState = state;
        if (controller != null) {
            controller.setPlayState(state);
        }
        for (OnStateChangeListener l : new ArrayList<>(listeners)) {
            l.onPlayStateChanged(state);
        }
    }
}
