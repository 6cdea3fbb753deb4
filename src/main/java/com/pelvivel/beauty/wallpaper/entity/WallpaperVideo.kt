/*
 * Video wallpaper entry whose uniqueId is its string id, which is null when id is unset.
 */
package com.pelvivel.beauty.wallpaper.entity

class WallpaperVideo() : WallpaperLocalCount() {

    var id: String? = null
    var url: String? = null
    var title: String? = null
    var cover: String? = null
    var isLock: Boolean = false

    override val uniqueId: String? get() {
        return id
    }

}
