// Stand-in for the video SDK's avatar-click callback (com.draralio video SDK, not served).
package com.draralio.sdk.ui.configs.callback;

public interface OnAvatarClickListener {
    void onAvatarClick();
}
