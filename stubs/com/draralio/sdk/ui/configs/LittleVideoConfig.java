// Stand-in for the video SDK's little-video settings (com.draralio video SDK, not served): keeps the loop switch
// and the player callback the app registers.
package com.draralio.sdk.ui.configs;

public class LittleVideoConfig {
    private static final LittleVideoConfig INSTANCE = new LittleVideoConfig();
    private boolean videoLoop = true;
    private Object playerCallBack;

    public static LittleVideoConfig getInstance() {
        return INSTANCE;
    }

    public LittleVideoConfig setVideoLoop(boolean loop) {
        videoLoop = loop;
        return this;
    }

    public LittleVideoConfig registerPlayerCallBack(Object callBack) {
        playerCallBack = callBack;
        return this;
    }
}
