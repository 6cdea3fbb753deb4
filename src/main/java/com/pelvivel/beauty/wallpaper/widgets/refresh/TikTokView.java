/*
 * Overlay control for the dueeeke video player. It inflates a layout with a thumbnail, title,
 * description, source and play button, receives the player's ControlWrapper through attach, and
 * shows or hides the thumbnail and play button as the play state changes. A down-up pair that
 * moves less than the touch slop becomes performClick, which runs the TikTokClickListener built
 * with this view. The static getControlWrapper hands the wrapper to outside code; it is null
 * before attach.
 */
package com.pelvivel.beauty.wallpaper.widgets.refresh;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.animation.Animation;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dueeeke.videoplayer.controller.ControlWrapper;
import com.dueeeke.videoplayer.controller.IControlComponent;
import com.dueeeke.videoplayer.player.VideoView;
import com.dueeeke.videoplayer.util.L;
import com.pelvivel.beauty.wallpaper.R;

import unnamed.Logger;
import unnamed.TikTokClickListener;

/**
 * 仿抖音播放器控制器
 */
public class TikTokView extends RelativeLayout implements IControlComponent {

    public ImageView thumbView;
    public TextView titleView;
    public TextView descView;
    public TextView sourceView;
    public ImageView playButton;
    /**
     * System touch slop in pixels, scaled for the screen; moves smaller than this count as a tap.
     */
    public int touchSlop;
    public int downX;
    public int downY;
    /**
     * Set by attach; null until the player attaches this component.
     */
    public ControlWrapper controlWrapper;

    public TikTokView(@NonNull Context context) {
        super(context);
        init();
    }

    public TikTokView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public TikTokView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        // Inflated with attachToRoot true, so the findViewById calls below search this view's new
        // children.
        LayoutInflater.from(getContext()).inflate(R.layout.wallpaper_layout_tiktok_controller, this, true);
        thumbView = findViewById(R.id.iv_thumb);
        titleView = findViewById(R.id.tv_title);
        descView = findViewById(R.id.tv_desc);
        sourceView = findViewById(R.id.tv_source);
        playButton = findViewById(R.id.play_btn);

        setOnClickListener(new TikTokClickListener(this));
        ViewConfiguration configuration = ViewConfiguration.get(getContext());
        touchSlop = configuration.getScaledTouchSlop();
    }

    public static ControlWrapper getControlWrapper(TikTokView view) {
        return view.controlWrapper;
    }

    @Override
    public void attach(@NonNull ControlWrapper controlWrapper) {
        Logger.log("TikTokView","!--->attach----");
        this.controlWrapper = controlWrapper;
    }

    @Override
    public View getView() {
        return this;
    }

    @Override
    public void onVisibilityChanged(boolean isVisible, Animation anim) {
    }

    @Override
    public void onPlayStateChanged(int playState) {
            // Idle shows the cover; playing hides both the cover and the play button; paused shows
            // only the play button; error and prepared only log.
            switch (playState) {
                case VideoView.STATE_ERROR:
                    L.e("STATE_ERROR " + hashCode());
                    break;
                case VideoView.STATE_IDLE:
                    L.e("STATE_IDLE " + hashCode());
                    thumbView.setVisibility(VISIBLE);
                    break;
                case VideoView.STATE_PLAYING:
                    L.e("STATE_PLAYING " + hashCode());
                    thumbView.setVisibility(GONE);
                    playButton.setVisibility(GONE);
                    break;
                case VideoView.STATE_PREPARED:
                    L.e("STATE_PREPARED " + hashCode());
                    break;
                case VideoView.STATE_PAUSED:
                    L.e("STATE_PAUSED " + hashCode());
                    thumbView.setVisibility(GONE);
                    playButton.setVisibility(VISIBLE);
                    break;
            }

    }

    @Override
    public void onPlayerStateChanged(int playerState) {

    }

    @Override
    public void setProgress(int duration, int position) {

    }

    @Override
    public void onLockStateChanged(boolean isLocked) {
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                downX = (int) event.getX();
                downY = (int) event.getY();
                // Returning true on down is what makes this view receive the matching up event.
                return true;
            case MotionEvent.ACTION_UP:
                int offsetX = (int) event.getX();
                int offsetY = (int) event.getY();
                //如果没有移动或移动的距离小于一定距离，我们则认为其为点击
                if (Math.abs(offsetX - downX) < touchSlop && Math.abs(offsetY - downY) < touchSlop)
                    performClick();
                break;
        }
        // Every event other than down reports unhandled.
        return false;
    }

}
