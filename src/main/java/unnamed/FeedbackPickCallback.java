/*
 * Forwards the media picker's result list, which may be null, straight to the feedback activity's
 * handler; a cancelled pick does nothing.
 */
package unnamed;

import com.pelvivel.beauty.usercenter.ui.FeedbackActivity;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.listener.OnResultCallbackListener;

import java.util.List;

import org.jetbrains.annotations.Nullable;

public final class FeedbackPickCallback implements OnResultCallbackListener<LocalMedia> {
    public final FeedbackActivity activity;

    public FeedbackPickCallback(FeedbackActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResult(@Nullable List<LocalMedia> result) {
        this.activity.handlePickResult(result);
    }

    @Override
    public void onCancel() {
    }
}
