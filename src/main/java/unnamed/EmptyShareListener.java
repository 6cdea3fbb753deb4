/*
 * Share-result listener that does nothing, kept as one shared instance for callers that need a
 * listener.
 */
package unnamed;

import com.umeng.socialize.bean.SHARE_MEDIA;

public final class EmptyShareListener implements ShareHelper.OnShareResultListener {
    public static final EmptyShareListener INSTANCE = new EmptyShareListener();

    @Override
    public final void onResult(SHARE_MEDIA share_media) {
    }
}
