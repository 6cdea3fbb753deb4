/*
 * Adds only a Context constructor to BaseVideoController and inherits all playback control;
 * without an AttributeSet constructor it cannot be inflated from XML.
 */
package com.pelvivel.beauty.wallpaper.widgets.refresh;

import android.content.Context;

import androidx.annotation.NonNull;

import com.dueeeke.videoplayer.controller.BaseVideoController;

/**
 * 仿抖音控制器: draws nothing itself; each page's TikTokView is added as a private control component.
 */
public class TikTokController extends BaseVideoController {

    public TikTokController(@NonNull Context context) {
        super(context);
    }
}
