/*
 * Download listener that mirrors a wallpaper download on the fragment's setPaperBtn label. Every
 * callback first checks its non-null parameters and throws a NullPointerException on null. The
 * callbacks that change the label look the button up again through fragment.getView() on each call
 * instead of keeping a reference. The rest forward to TaskListener.DefaultImpls, which holds the
 * interface's default bodies.
 */
package unnamed;

import android.widget.Button;

import com.pelvivel.beauty.wallpaper.R;
import com.pelvivel.beauty.wallpaper.ui.image.WallpaperImageDetailFragment;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Shows download state on the fragment's setPaperBtn. Start, resume and both complete callbacks
 * only run the TaskListener defaults and leave the button alone.
 */
public final class SetPaperButtonTaskListener implements TaskListener {
    public final WallpaperImageDetailFragment fragment;

    public SetPaperButtonTaskListener(WallpaperImageDetailFragment wallpaperImageDetailFragment) {
        this.fragment = wallpaperImageDetailFragment;
    }

    @Override // unnamed.TaskListener
    public void onCompleteWithMessage(@NotNull DownloadTaskWrapper downloadTaskWrapper, boolean success, @Nullable String message) {
        // Every callback starts with this check, so a null task fails here before the fragment is
        // touched.
        Intrinsics.checkNotNullParameter(downloadTaskWrapper, "task");
        TaskListener.DefaultImpls.onCompleteWithMessage(this, downloadTaskWrapper, success, message);
    }

    @Override // unnamed.TaskListener
    public void onCancel(@NotNull DownloadTaskWrapper downloadTaskWrapper) {
        Intrinsics.checkNotNullParameter(downloadTaskWrapper, "task");
        // getView() is dereferenced directly, so these callbacks must only fire while the fragment
        // has a view.
        Button button = this.fragment.getView().findViewById(R.id.setPaperBtn);
        // Throws when the current layout has no setPaperBtn, so a missing id fails at the lookup
        // rather than at setText.
        Intrinsics.checkNotNullExpressionValue(button, "setPaperBtn");
        button.setText("已暂停");
    }

    @Override // unnamed.TaskListener
    public void onPause(@NotNull DownloadTaskWrapper downloadTaskWrapper) {
        Intrinsics.checkNotNullParameter(downloadTaskWrapper, "task");
        Button button = this.fragment.getView().findViewById(R.id.setPaperBtn);
        Intrinsics.checkNotNullExpressionValue(button, "setPaperBtn");
        button.setText("设置壁纸");
        // This is the only callback that applies the image as wallpaper, and it resets the label
        // first.
        this.fragment.setImageToPaper();
    }

    @Override // unnamed.TaskListener
    public void onResume(@NotNull DownloadTaskWrapper downloadTaskWrapper) {
        Intrinsics.checkNotNullParameter(downloadTaskWrapper, "task");
        // Start and resume leave the label unchanged, so a resumed download keeps the label that
        // its pause or cancel set until progress arrives.
        TaskListener.DefaultImpls.onResume(this, downloadTaskWrapper);
    }

    @Override // unnamed.TaskListener
    public void onRemove(@NotNull DownloadTaskWrapper downloadTaskWrapper) {
        Intrinsics.checkNotNullParameter(downloadTaskWrapper, "task");
        Button button = this.fragment.getView().findViewById(R.id.setPaperBtn);
        Intrinsics.checkNotNullExpressionValue(button, "setPaperBtn");
        // Removal puts this label up, and a later progress callback overwrites it with the
        // fraction.
        button.setText("正在下载");
    }

    @Override // unnamed.TaskListener
    public void onStart(@NotNull DownloadTaskWrapper downloadTaskWrapper) {
        Intrinsics.checkNotNullParameter(downloadTaskWrapper, "task");
        TaskListener.DefaultImpls.onStart(this, downloadTaskWrapper);
    }

    @Override // unnamed.TaskListener
    public void onComplete(@NotNull DownloadTaskWrapper downloadTaskWrapper, boolean success) {
        Intrinsics.checkNotNullParameter(downloadTaskWrapper, "task");
        // Completion leaves the label as the last callback set it; after onProgress with 1.0f it
        // keeps showing " 1.0".
        TaskListener.DefaultImpls.onComplete(this, downloadTaskWrapper, success);
    }

    @Override // unnamed.TaskListener
    public void onProgress(@NotNull DownloadTaskWrapper downloadTaskWrapper, long soFar, long total, float progress) {
        Intrinsics.checkNotNullParameter(downloadTaskWrapper, "task");
        // The view is looked up again on every progress tick, which means one findViewById per
        // update.
        Button button = this.fragment.getView().findViewById(R.id.setPaperBtn);
        Intrinsics.checkNotNullExpressionValue(button, "setPaperBtn");
        // The raw float is shown after a leading space, e.g. 0.5f becomes " 0.5". No scaling to a
        // percentage is applied.
        button.setText(" " + progress);
    }

    @Override // unnamed.TaskListener
    public void onError(@NotNull DownloadTaskWrapper downloadTaskWrapper, @NotNull DownloadErrorReason downloadErrorReason, @Nullable String message) {
        Intrinsics.checkNotNullParameter(downloadTaskWrapper, "task");
        Intrinsics.checkNotNullParameter(downloadErrorReason, "reason");
        // An error replaces whatever fraction was showing, and the label only changes again at the
        // next callback that sets it.
        Button button = this.fragment.getView().findViewById(R.id.setPaperBtn);
        Intrinsics.checkNotNullExpressionValue(button, "setPaperBtn");
        // The reason and message are not shown, so every error gets the same label.
        button.setText("重新下载");
    }
}
