/*
 * Base for wallpaper items that holds like state and counters, keyed by a uniqueId that subclasses
 * override.
 */
package com.pelvivel.beauty.wallpaper.entity

import java.io.Serializable

open class WallpaperLocalCount : Serializable {

    open val uniqueId: String? get() = ""

    //true-已点赞 false-未点赞
    var isLiked: Boolean = false
    var likeCount: Int = 0
    var appendCount: Int = 0

    /**
     * 点赞总数 = likeCount + appendCount
     */
    fun getTotalLikeCount(): Int {
        return likeCount + appendCount
    }

    // 下载数取点赞总数的 70%
    fun getDownloadCount(): Int {
        // Truncates toward zero, so 15 total likes gives 10.
        return (getTotalLikeCount() * 0.7).toInt()
    }

}
