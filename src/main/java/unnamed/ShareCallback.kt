/*
 * onFinished runs on result, error or cancel, but not on start. Start, result and error are
 * logged, while cancel is not. The class is open, so subclasses may override these callbacks.
 */
package unnamed

import com.umeng.socialize.UMShareListener
import com.umeng.socialize.bean.SHARE_MEDIA

/** Listens to an image share and runs onFinished once it has ended, whichever way. */
open class ShareCallback(private val onFinished: () -> Unit) : UMShareListener {
    override fun onStart(platform: SHARE_MEDIA) {
        Logger.d(ShareUtils.TAG, "share start $platform")
    }

    override fun onResult(platform: SHARE_MEDIA) {
        Logger.d(ShareUtils.TAG, "share done $platform")
        onFinished()
    }

    override fun onError(platform: SHARE_MEDIA, t: Throwable?) {
        Logger.w(ShareUtils.TAG, "share failed $platform: $t")
        onFinished()
    }

    override fun onCancel(platform: SHARE_MEDIA) {
        onFinished()
    }
}
