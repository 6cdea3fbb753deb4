/*
 * Shares images and videos to WeChat chat or WeChat Moments through the Umeng share SDK. Each
 * public share method checks its arguments for null, builds a UMImage or UMVideo, maps
 * destPlatform 1 to WEIXIN and 2 to WEIXIN_CIRCLE, and hands the media to doShareImage or
 * doShareVideo. Those start a ShareAction with empty text and a callback wrapping the caller's
 * function. With any other destPlatform value nothing is shared and the function is never handed
 * on.
 */
package unnamed;

import android.app.Activity;
import android.graphics.Bitmap;

import com.umeng.socialize.ShareAction;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMVideo;

import java.io.File;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

public final class ShareUtils {
    @NotNull
    public static String TAG = "ShareUtils";
    /**
     * Every share method is static, so this instance is needed only to call getTag.
     */
    public static final ShareUtils INSTANCE = new ShareUtils();

    @NotNull
    public final String getTag() {
        return TAG;
    }

    /**
     * bitmap is the shared image and thumb its thumbnail.
     */
    public static void shareImageBitmap(@NotNull Activity activity, @NotNull Bitmap bitmap, @NotNull Bitmap thumb, int destPlatform, @NotNull Function0<Unit> shareResultMethod) {
        // A null argument throws here, before any media is built; the message for the callback
        // parameter names it method.
        Intrinsics.checkNotNullParameter(activity, "activity");
        Intrinsics.checkNotNullParameter(bitmap, "bitmap");
        Intrinsics.checkNotNullParameter(thumb, "thumb");
        Intrinsics.checkNotNullParameter(shareResultMethod, "method");
        // The image and its thumbnail are two separate UMImage objects, each built with the
        // activity as context.
        UMImage uMImage = new UMImage(activity, bitmap);
        uMImage.setThumb(new UMImage(activity, thumb));
        if (destPlatform == 1) {
            doShareImage(activity, SHARE_MEDIA.WEIXIN, uMImage, shareResultMethod);
        } else if (destPlatform == 2) {
            doShareImage(activity, SHARE_MEDIA.WEIXIN_CIRCLE, uMImage, shareResultMethod);
        }
    }

    public static void shareImageFile(@NotNull Activity activity, @NotNull File file, int destPlatform, @NotNull Function0<Unit> shareResultMethod) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        Intrinsics.checkNotNullParameter(file, "file");
        Intrinsics.checkNotNullParameter(shareResultMethod, "method");
        UMImage uMImage = new UMImage(activity, file);
        // The same file backs both the shared image and its thumbnail.
        uMImage.setThumb(new UMImage(activity, file));
        if (destPlatform == 1) {
            doShareImage(activity, SHARE_MEDIA.WEIXIN, uMImage, shareResultMethod);
        } else if (destPlatform == 2) {
            doShareImage(activity, SHARE_MEDIA.WEIXIN_CIRCLE, uMImage, shareResultMethod);
        }
    }

    public static void shareImageUrl(@NotNull Activity activity, @NotNull String imageUrl, int destPlatform, @NotNull Function0<Unit> shareResultMethod) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        Intrinsics.checkNotNullParameter(imageUrl, "imageUrl");
        Intrinsics.checkNotNullParameter(shareResultMethod, "method");
        // No thumbnail is set here, unlike the bitmap and file variants; the URL string goes to
        // UMImage as given.
        UMImage uMImage = new UMImage(activity, imageUrl);
        if (destPlatform == 1) {
            doShareImage(activity, SHARE_MEDIA.WEIXIN, uMImage, shareResultMethod);
        } else if (destPlatform == 2) {
            doShareImage(activity, SHARE_MEDIA.WEIXIN_CIRCLE, uMImage, shareResultMethod);
        }
    }

    private static void doShareImage(Activity activity, SHARE_MEDIA platform, UMImage uMImage, Function0<Unit> shareResultMethod) {
        // The image and video paths differ only in their callback class: whether and when
        // shareResultMethod runs is decided by ShareCallback here and by VideoShareCallback for
        // videos.
        new ShareAction(activity).withText("").setPlatform(platform).setCallback(new ShareCallback(shareResultMethod)).withMedia(uMImage).share();
    }

    /**
     * Title and description go on the video itself; thumb becomes the thumbnail loaded through
     * the activity.
     */
    public static void shareVideoWithTitle(@NotNull Activity activity, @NotNull Bitmap bitmap, @NotNull Bitmap thumb, @NotNull String videoUrl, int destPlatform, @NotNull String title, @NotNull String description, @NotNull Function0<Unit> shareResultMethod) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        Intrinsics.checkNotNullParameter(bitmap, "bitmap");
        Intrinsics.checkNotNullParameter(thumb, "thumb");
        Intrinsics.checkNotNullParameter(videoUrl, "videoUrl");
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(description, "description");
        Intrinsics.checkNotNullParameter(shareResultMethod, "method");
        // The video is built from videoUrl alone; the title, description and thumbnail are set on
        // it afterwards.
        UMVideo uMVideo = new UMVideo(videoUrl);
        uMVideo.setTitle(title);
        uMVideo.setDescription(description);
        uMVideo.setThumb(new UMImage(activity, thumb));
        if (destPlatform == 1) {
            doShareVideo(activity, SHARE_MEDIA.WEIXIN, uMVideo, shareResultMethod);
        } else if (destPlatform == 2) {
            doShareVideo(activity, SHARE_MEDIA.WEIXIN_CIRCLE, uMVideo, shareResultMethod);
        }
    }

    public static void shareVideoDefault(@NotNull Activity activity, @NotNull Bitmap bitmap, @NotNull Bitmap thumb, @NotNull String videoUrl, int destPlatform, @NotNull Function0<Unit> shareResultMethod) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        Intrinsics.checkNotNullParameter(bitmap, "bitmap");
        Intrinsics.checkNotNullParameter(thumb, "thumb");
        Intrinsics.checkNotNullParameter(videoUrl, "videoUrl");
        Intrinsics.checkNotNullParameter(shareResultMethod, "method");
        // Supplies a fixed title ("Wallpaper Show") and description ("Your friend shared a
        // wallpaper with you."), so the null checks run twice: here and again in
        // shareVideoWithTitle.
        shareVideoWithTitle(activity, bitmap, thumb, videoUrl, destPlatform, "壁纸秀", "您的朋友为您分享了一张壁纸。", shareResultMethod);
    }

    public static void shareVideoUrl(@NotNull Activity activity, @NotNull String imageUrl, @NotNull String videoUrl, int destPlatform, @NotNull Function0<Unit> shareResultMethod) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        Intrinsics.checkNotNullParameter(imageUrl, "imageUrl");
        Intrinsics.checkNotNullParameter(videoUrl, "videoUrl");
        Intrinsics.checkNotNullParameter(shareResultMethod, "method");
        // Unlike the bitmap variants, the thumbnail is loaded from imageUrl and no title or
        // description is set.
        UMVideo uMVideo = new UMVideo(videoUrl);
        uMVideo.setThumb(new UMImage(activity, imageUrl));
        if (destPlatform == 1) {
            doShareVideo(activity, SHARE_MEDIA.WEIXIN, uMVideo, shareResultMethod);
        } else if (destPlatform == 2) {
            doShareVideo(activity, SHARE_MEDIA.WEIXIN_CIRCLE, uMVideo, shareResultMethod);
        }
    }

    /**
     * Unlike doShareImage, this is public and takes any SHARE_MEDIA value, so callers can share a
     * prepared UMVideo to targets other than the two WeChat ones.
     */
    public static void doShareVideo(@NotNull Activity activity, @NotNull SHARE_MEDIA platform, @NotNull UMVideo uMVideo, @NotNull Function0<Unit> shareResultMethod) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        Intrinsics.checkNotNullParameter(platform, "platform");
        Intrinsics.checkNotNullParameter(uMVideo, "video");
        Intrinsics.checkNotNullParameter(shareResultMethod, "method");
        new ShareAction(activity).withText("").setPlatform(platform).setCallback(new VideoShareCallback(shareResultMethod)).withMedia(uMVideo).share();
    }
}
