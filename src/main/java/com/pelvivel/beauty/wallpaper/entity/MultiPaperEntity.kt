/*
 * Wraps wallpaper images as adapter list items tagged with a view type, so papers and other kinds
 * of item can share one list.
 */
package com.pelvivel.beauty.wallpaper.entity

import com.chad.library.adapter.base.entity.MultiItemEntity

class MultiPaperEntity(override val itemType: Int) : MultiItemEntity {

    companion object {
        const val PAPER = 1
        /**
         * Item type for adverts, which convertToPaper never creates.
         */
        const val ADVERT = 1001

        fun convertToPaper(
            images: MutableList<WallpaperImage>?
        ): MutableList<MultiPaperEntity> {
            return mutableListOf<MultiPaperEntity>().apply {
                // A null list gives an empty result rather than null.
                images?.forEach {
                    val entity = MultiPaperEntity(PAPER)
                    entity.paper = it
                    add(entity)
                }
            }
        }
    }

    var paper: WallpaperImage? = null

}
