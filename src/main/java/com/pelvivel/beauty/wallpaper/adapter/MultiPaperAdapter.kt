/*
 * Binds a mixed list of wallpaper and advert entries that share one item layout. convert picks a
 * branch by view type: wallpapers get a cover sized to half the screen width, a like count, a like
 * icon and a dynamic badge, and adverts get no binding. Like state is read from LikeManager, and
 * the adapter is registered as an observer only while attached to a RecyclerView.
 * notifyLikeChanged posts a "lottie_like" payload that redraws only the icon. getDataWithoutAd and
 * getRealPosition convert between the mixed list and a list of wallpapers only.
 */
package com.pelvivel.beauty.wallpaper.adapter

import android.annotation.SuppressLint
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.Target
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.pelvivel.beauty.wallpaper.R
import com.pelvivel.beauty.wallpaper.entity.BiTextEntity
import com.pelvivel.beauty.wallpaper.entity.MultiPaperEntity
import com.pelvivel.beauty.wallpaper.entity.WallpaperImage
import unnamed.CountFormatter
import unnamed.DensityUtil
import unnamed.ImageLoadUtils
import unnamed.LikeChangeObserver
import unnamed.LikeManager
import unnamed.OutlineHelper
import unnamed.PaperItemClickListener
import unnamed.ViewHolderImageTarget

class MultiPaperAdapter : BaseMultiItemQuickAdapter<MultiPaperEntity, BaseViewHolder>(null),
    LoadMoreModule {
    var mListener: OnImageClickListener? = null

    init {
        // item type 1: wallpaper, 1001: advert
        addItemType(MultiPaperEntity.PAPER, R.layout.wallpaper_item_layout_image)
        // Adverts inflate the wallpaper layout too, but handleAdvert binds nothing, so they keep
        // the layout's defaults.
        addItemType(MultiPaperEntity.ADVERT, R.layout.wallpaper_item_layout_image)
        // These ids are registered so the base adapter dispatches child clicks for them.
        addChildClickViewIds(
            R.id.useBtn,
            R.id.contentLayout
        )
    }

    fun setInnerListener(listener: OnImageClickListener) {
        mListener = listener
    }

    /**
     * Before reuse, the image is reset to the full placeholder and handed to ImageLoadUtils.clear,
     * so a reused row does not show the previous cover.
     */
    override fun onViewRecycled(holder: BaseViewHolder) {
        super.onViewRecycled(holder)
        val imageIv = holder.itemView.findViewById<AppCompatImageView>(R.id.imageIv)
        imageIv?.let {
            it.setImageResource(R.drawable.wallpaper_ic_item_placeholder_full)
            ImageLoadUtils.clear(it.context, it)
        }
    }

    override fun convert(holder: BaseViewHolder, item: MultiPaperEntity) {
        // The outline and clipToOutline clip the whole item to the provider's shape.
        holder.itemView.outlineProvider = OutlineHelper.instance.provider()
        holder.itemView.clipToOutline = true
        when (holder.itemViewType) {
            MultiPaperEntity.PAPER -> handlePaper(holder, item)
            MultiPaperEntity.ADVERT -> handleAdvert(holder, item)
        }
    }


    /**
     * This is the partial-update path. With no payloads it returns after super, and for
     * "lottie_like" it redraws only the like icon without reloading the cover. paper!! relies on
     * notifyLikeChanged posting that payload only for PAPER rows.
     */
    override fun convert(holder: BaseViewHolder, item: MultiPaperEntity, payloads: List<Any>) {
        super.convert(holder, item, payloads)
        if (payloads.isEmpty()) return
        for (payload in payloads) {
            when (payload.toString()) {
                "lottie_like" -> {
                    updateLike(holder, item.paper!!)
                }
            }
        }
    }

    private fun handlePaper(holder: BaseViewHolder, item: MultiPaperEntity) {
        val paper = item.paper!!
        // Half the screen minus a 5dp gap. For example, 1080px wide at density 3 gives (1080 - 15)
        // / 2 = 532px per column.
        val width = (DensityUtil.getScreenWidth(context) - DensityUtil.dp2px(context, 5f)) / 2
        // The width is fixed and the height is left original, so the cover keeps its aspect ratio
        // within the column.
        Glide.with(context)
            .asDrawable()
            .load(paper.cover)
            .placeholder(R.drawable.wallpaper_ic_item_placeholder_small)
            .override(width, Target.SIZE_ORIGINAL)
            .into(
                ViewHolderImageTarget(
                    width,
                    holder, holder.itemView.findViewById<AppCompatImageView>(R.id.imageIv)
                )
            )


        holder.itemView.setOnClickListener(PaperItemClickListener(this, holder))
        holder.itemView.findViewById<TextView>(R.id.likeTv)
            .text = CountFormatter.format(paper.likes)

        // The icon comes from LikeManager, not from paper.isLiked.
        updateLike(holder, paper)

        // Both branches set visibility so a recycled row never keeps the badge state of its
        // previous item.
        if (paper.isDynamic) {
            holder.itemView.findViewById<ImageView>(R.id.iv_dynamic).visibility = View.VISIBLE
        } else {
            holder.itemView.findViewById<ImageView>(R.id.iv_dynamic).visibility = View.GONE
        }
    }

    private fun handleAdvert(holder: BaseViewHolder, item: MultiPaperEntity) {

    }

    /**
     * Keeps only PAPER entries with a non-null paper, in list order.
     */
    fun getDataWithoutAd(): List<WallpaperImage> {
        val wallpaperList = mutableListOf<WallpaperImage>()
        data.forEach {
            if (it.itemType == MultiPaperEntity.PAPER) {
                val wallpaperImage = it.paper
                wallpaperImage?.let { image ->
                    wallpaperList.add(image)
                }
            }
        }
        return wallpaperList
    }

    /**
     * Only the first PAPER entry with this uniqueId is updated. With no match, nothing is
     * notified.
     */
    fun notifyLikeChanged(uniqueId: String, liked: Boolean) {
        var pos = -1
        for ((i, entity) in data.withIndex()) {
            if (entity.itemType == MultiPaperEntity.PAPER && entity.paper!!.uniqueId == uniqueId) {
                entity.paper!!.isLiked = liked
                pos = i
                break
            }
        }

        if (pos >= 0) {
            // The payload routes the rebind through the payload overload of convert, so only the
            // like icon changes.
            notifyItemChanged(pos, "lottie_like")
        }
    }

    @SuppressLint("UseCompatLoadingForDrawables")
    private fun updateLike(holder: BaseViewHolder, item: WallpaperImage) {
        if (LikeManager.instance.isLiked(item.uniqueId)) {
            holder.itemView.findViewById<AppCompatImageView>(R.id.iv_like)
                .setImageResource(R.mipmap.icon_like_press)
        } else {
            holder.itemView.findViewById<AppCompatImageView>(R.id.iv_like)
                .setImageResource(R.mipmap.icon_like_normal)
        }
    }

    /**
     * Toggles the like in LikeManager and moves likeCount by one. The label then shows
     * getTotalLikeCount, not paper.likes as handlePaper does.
     */
    private fun handleLikeClick(item: WallpaperImage, holder: BaseViewHolder) {
        if (LikeManager.instance.isLiked(item.uniqueId)) {
            LikeManager.instance.removeLike(item.uniqueId)
            item.likeCount--
            updateLike(holder, item)
        } else {
            LikeManager.instance.addLike(item.uniqueId)
            updateLike(holder, item)
            item.likeCount++
        }
        holder.itemView.findViewById<TextView>(R.id.likeTv)
            .text = CountFormatter.format(item.getTotalLikeCount())
    }

    /**
     * Subtracts the adverts at indexes 0..pos inclusive, e.g. [paper, ad, paper] with pos 2 gives
     * 1. Positions at or above the item count map to 0.
     */
    fun getRealPosition(pos: Int): Int {
        var p = pos
        // Any pos at or past the item count returns 0 here instead of indexing out of range.
        if (p >= getDefItemCount()) return 0
        var adCount = 0
        // The range includes p itself, so an advert at pos is also subtracted. For example,
        // [paper, ad] with pos 1 gives 0.
        for (i in 0..p) {
            if (data[i].itemType == MultiPaperEntity.ADVERT) {
                adCount++
            }
        }
        p -= adCount
        return p
    }

    var biText: BiTextEntity? = null

    /**
     * Kept as one field so the same instance is registered on attach and unregistered on detach.
     */
    private val likeObserver = LikeChangeObserver(this)

    /**
     * Registration is tied to attachment so LikeManager holds the observer only while the adapter
     * is shown.
     */
    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        LikeManager.instance.registerObserver(likeObserver)
    }


    override fun onDetachedFromRecyclerView(recyclerView: RecyclerView) {
        super.onDetachedFromRecyclerView(recyclerView)
        LikeManager.instance.unregisterObserver(likeObserver)
    }

    interface OnImageClickListener {
        fun onCoverLoaded(position: Int, view: AppCompatImageView)
    }

}
