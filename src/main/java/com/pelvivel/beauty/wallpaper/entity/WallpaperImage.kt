/*
 * Wallpaper item from the server that can be serialized and carries the like counters from
 * WallpaperLocalCount. It works out whether it is a video and which URL to download. It also keeps
 * a local unlock flag that matters only for locked items.
 */
package com.pelvivel.beauty.wallpaper.entity

import android.text.TextUtils
import java.io.Serializable

class WallpaperImage() : WallpaperLocalCount(), Serializable {

    //表ID
    var id: Int? = null

    //素材ID
    var materialId: Int? = null
    var url: String? = null
    var title: String? = null

    //0-免费 1-锁定素材
    var type: Int = 0
    var isVideo: Int? = null
    var imageUrl: String? = null
    var videoUrl: String? = null
    var cover: String? = null
    fun getCoverUrl(): String? = imageUrl
    fun isLock() = 1 == type

    //true-已解锁 false-未解锁
    private var unlocked: Boolean = false

    //true-已点赞 false-未点赞
    var isClickLike: Boolean = false
    var likes: Int = 0
    //0-图片 1-视频
    //    1-是动态类型 isVideo = 1
//    2-不能为空（videoUrl不能为空）
    val isDynamic: Boolean get() = 1 == isVideo && !TextUtils.isEmpty(videoUrl)
    /**
     * Dynamic items download videoUrl, and all others download imageUrl, including isVideo 1 with
     * an empty videoUrl.
     */
    val downloadUrl: String? get() = if (isDynamic) videoUrl else imageUrl
    /**
     * Free items (type 0) always report unlocked, whatever the private flag holds.
     */
    fun isUnlocked(): Boolean = !isLock() || unlocked

    /**
     * A null id gives the string "null", so all items without an id share one key.
     */
    override val uniqueId: String get() {
        return "${id}"
    }

    /**
     * Ignored for free items, so their flag stays false.
     */
    fun setUnlock(status: Boolean) {
        if (isLock()) {
            this.unlocked = status
        }
    }

    override fun toString(): String {
        return "WallpaperImage(id=$id, materialId=$materialId, url=$url, title=$title, type=$type, isVideo=$isVideo, imageUrl=$imageUrl, videoUrl=$videoUrl)"
    }

}
