/*
 * A stateless singleton share-result listener that only logs the platform under the ShareUtils
 * tag.
 */
package unnamed

import com.umeng.socialize.bean.SHARE_MEDIA

/** Logs where a shared bitmap went. */
object BitmapShareListener : ShareHelper.OnShareResultListener {
    override fun onResult(platform: SHARE_MEDIA) {
        Logger.d(ShareUtils.TAG, "bitmap share done $platform")
    }
}
