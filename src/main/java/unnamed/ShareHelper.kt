/*
 * Shares an image to a social platform from a bitmap, a URL or a file path. Each image is wrapped
 * in a UMImage inside a ShareEntity and passed to EntityShareAction.share. Every entry point first
 * checks the target app: share types 1 and 2 require the WeChat check, and type 5 requires the QQ
 * check. A failed check shows a toast and returns before anything is built. The URL entry also
 * differs in timing, since its share runs only inside the Glide load callback.
 */
package unnamed

import android.app.Activity
import android.graphics.Bitmap
import com.bumptech.glide.Glide
import com.pelvivel.share.entity.ShareEntity
import com.umeng.socialize.bean.SHARE_MEDIA
import com.umeng.socialize.media.UMImage

/**
 * Holds no state; all entry points live in the companion object.
 */
class ShareHelper {
    /** Told the platform a share went through to. */
    fun interface OnShareResultListener {
        fun onResult(platform: SHARE_MEDIA)
    }

    companion object {
        fun shareBitmap(context: Activity, shareType: Int, mBitmap: Bitmap) {
            // Any other share type skips both install checks and goes straight to sharing.
            if (shareType == 1 || shareType == 2) {
                if (!AppInstallChecker.isWechatInstalled(context)) {
                    ToastUtil.show("未安装微信")
                    return
                }
            }
            if (shareType == 5) {
                if (!AppInstallChecker.isQqInstalled(context)) {
                    ToastUtil.show("未安装QQ")
                    return
                }
            }
            val entity = ShareEntity()
            entity.setShareImage(UMImage(context, mBitmap))
            entity.setShareType(shareType)

            // Starts the share right away, with BitmapShareListener as the listener.
            var shareAction = EntityShareAction(context, "", entity, BitmapShareListener)
            shareAction.share(context, entity)
        }

        fun shareImageUrl(context: Activity, shareType: Int, url: String) {
            if (shareType == 1 || shareType == 2) {
                if (!AppInstallChecker.isWechatInstalled(context)) {
                    ToastUtil.show("未安装微信")
                    return
                }
            }
            if (shareType == 5) {
                if (!AppInstallChecker.isQqInstalled(context)) {
                    ToastUtil.show("未安装QQ")
                    return
                }
            }
            // This check runs after the install checks, so a missing app is reported ahead of an
            // empty URL.
            if (url.isEmpty()) {
                ToastUtil.show("数据异常")
                return
            }
            // Created up front and passed to BitmapShareTarget; the callback below reads
            // entity.shareImage, so it must be set by the time the callback runs.
            val entity = ShareEntity()
            // Glide loads the image asynchronously; thumbnail(0.6f) first delivers a version at
            // 60% of the full request size. The share starts once, with the first image loaded.
            Glide.with(context)
                .asBitmap()
                .load(url)
                .thumbnail(0.6f)
                .into(BitmapShareTarget(entity, context) {
                    //图片压缩
                    entity.shareImage.compressStyle = UMImage.CompressStyle.QUALITY
                    entity.shareType = shareType

                    var shareAction = EntityShareAction(context, "", entity, UrlShareListener)
                    shareAction.share(context, entity)
                })
        }

        fun shareImageFile(context: Activity, shareType: Int, filePath: String) {
            if (shareType == 1 || shareType == 2) {
                if (!AppInstallChecker.isWechatInstalled(context)) {
                    ToastUtil.show("未安装微信")
                    return
                }
            }
            if (shareType == 5) {
                if (!AppInstallChecker.isQqInstalled(context)) {
                    ToastUtil.show("未安装QQ")
                    return
                }
            }
            val entity = ShareEntity()
            entity.setShareImage(UMImage(context, filePath))
            entity.setShareType(shareType)

            // The file path variant reports through EmptyShareListener.INSTANCE instead of a
            // dedicated listener.
            var shareAction = EntityShareAction(context, "", entity, EmptyShareListener.INSTANCE)
            shareAction.share(context, entity)
        }
    }
}
