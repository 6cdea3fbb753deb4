/*
 * Holds a tag constant and one static setup call for the shared LittleVideoConfig instance.
 */
package unnamed;

import com.draralio.sdk.ui.configs.LittleVideoConfig;

public class VideoCallbackRegistrar {
    public static final String VIDEO_CALLBACK_TAG = "YL_VIDEO_CALLBACK";

    /**
     * 关闭循环播放并注册播放器回调
     */
    public static void registerVideoCallback() {
        // Each call registers a new VideoPlayerCallback.
        LittleVideoConfig.getInstance()
                .setVideoLoop(false)
                .registerPlayerCallBack(new VideoPlayerCallback());
    }
}
