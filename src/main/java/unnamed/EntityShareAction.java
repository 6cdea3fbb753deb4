/*
 * Both constructors keep only the title and the listener; the Activity and entity passed in are
 * not stored, so share must be given them again. The second constructor wraps a result listener in
 * a ShareCallback whose onResult runs the base handling first and then forwards the platform.
 */
package unnamed;

import android.app.Activity;

import com.pelvivel.share.entity.ShareEntity;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;

import kotlin.Unit;

/**
 * Shares an entity's image with UMeng to the platform its share type names (1 WeChat, 2 Moments, 5 QQ);
 * another type shares nothing.
 */
public final class EntityShareAction {
    private final String title;
    private final UMShareListener listener;

    public EntityShareAction(Activity activity, String title, ShareEntity entity, UMShareListener listener) {
        this.title = title;
        this.listener = listener;
    }

    /** As above; listener is told the platform of a share that went through. */
    public EntityShareAction(Activity activity, String title, ShareEntity entity, ShareHelper.OnShareResultListener listener) {
        // The no-op lambda returns Unit.INSTANCE, because ShareCallback takes a Kotlin function.
        this(activity, title, entity, new ShareCallback(() -> Unit.INSTANCE) {
            @Override
            public void onResult(SHARE_MEDIA platform) {
                super.onResult(platform);
                listener.onResult(platform);
            }
        });
    }

    public void share(Activity activity, ShareEntity entity) {
        SHARE_MEDIA platform = entity.getShareType() == 1 ? SHARE_MEDIA.WEIXIN
                : entity.getShareType() == 2 ? SHARE_MEDIA.WEIXIN_CIRCLE : entity.getShareType() == 5 ? SHARE_MEDIA.QQ : null;
        // A null platform, for example from share type 3, skips the share entirely, so the
        // listener is never called.
        if (platform != null) {
            new ShareAction(activity).withText(title).setPlatform(platform).setCallback(listener)
                    .withMedia(entity.getShareImage()).share();
        }
    }
}
