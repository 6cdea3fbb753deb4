/*
 * Response body for a page of wallpapers, holding the image list and an accompanying text entity.
 */
package com.pelvivel.beauty.wallpaper.entity

class WallpaperEntity {

    var images: MutableList<WallpaperImage>? = null
    var biZhiText: BiTextEntity? = null

}
