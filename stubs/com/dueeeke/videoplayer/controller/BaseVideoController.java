// Stand-in for DKPlayer's BaseVideoController (com.dueeeke.videoplayer, not served): holds the control components,
// attaches them to the player and passes on its play states; private components are dropped when the player goes idle.
package com.dueeeke.videoplayer.controller;

import android.content.Context;
import android.widget.FrameLayout;

import com.dueeeke.videoplayer.player.VideoView;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;

public abstract class BaseVideoController extends FrameLayout {
    protected final LinkedHashMap<IControlComponent, Boolean> controlComponents = new LinkedHashMap<>();
    protected ControlWrapper controlWrapper;

    public BaseVideoController(Context context) {
        super(context);
    }

    public void setMediaPlayer(VideoView<?> player) {
        controlWrapper = new ControlWrapper(player);
        for (IControlComponent component : controlComponents.keySet()) {
            component.attach(controlWrapper);
        }
    }

    /** A private component keeps its own place in the layout; any other is added into this controller. */
    public void addControlComponent(IControlComponent component, boolean isPrivate) {
        controlComponents.put(component, isPrivate);
        if (controlWrapper != null) {
            component.attach(controlWrapper);
        }
        if (!isPrivate) {
            addView(component.getView(), 0);
        }
    }

    public void setPlayState(int playState) {
        for (IControlComponent component : new ArrayList<>(controlComponents.keySet())) {
            component.onPlayStateChanged(playState);
        }
        if (playState == VideoView.STATE_IDLE) {
            controlComponents.entrySet().removeIf(Map.Entry::getValue);
        }
    }
}
