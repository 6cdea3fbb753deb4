/*
 * Stateless singleton share callback: every result only writes one debug line under ShareUtils.TAG
 * naming the platform.
 */
package unnamed

import com.umeng.socialize.bean.SHARE_MEDIA

/** Logs where a shared image url went. */
object UrlShareListener : ShareHelper.OnShareResultListener {
    override fun onResult(platform: SHARE_MEDIA) {
        Logger.d(ShareUtils.TAG, "url share done $platform")
    }
}
