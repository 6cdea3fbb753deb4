/*
 * Binds full-page wallpaper details and keeps three kinds of per-item state current without full
 * rebinds: likes from LikeManager, lock state from ResourceFilter, and a local set of saved ids.
 * Both registries are subscribed in init and stay subscribed until recycleLike removes them, so
 * the owner has to call recycleLike when it drops the adapter. Update callbacks find the item by
 * uniqueId and rebind only that part of a visible holder. Pages that are off screen pick up the
 * state on their next convert.
 */
package com.pelvivel.beauty.wallpaper.adapter

import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.pelvivel.beauty.wallpaper.R
import com.pelvivel.beauty.wallpaper.entity.BiTextEntity
import com.pelvivel.beauty.wallpaper.entity.WallpaperImage
import com.pelvivel.beauty.wallpaper.widgets.refresh.TikTokView
import unnamed.CountFormatter
import unnamed.DetailClickListener
import unnamed.LikeChangeForwarder
import unnamed.LikeManager
import unnamed.ResourceFilter
import unnamed.ResourceReadyTarget

/**
 * 壁纸详情的整页列表：一页一张壁纸（图片或视频封面），点赞/下载/设置/分享/保存，锁定的壁纸显示解锁按钮。
 */
class MultiDetailAdapter : BaseQuickAdapter<WallpaperImage, MultiDetailAdapter.ViewHolder>(R.layout.wallpaper_item_detail),
    ResourceFilter.Listener {
    /**
     * Optional labels; when one is null, convert falls back to the bundled string.
     */
    var biText: BiTextEntity? = null
    @JvmField
    var isResourceReady = false
    private var onItemChanged: OnItemChangedListener? = null
    private var onItemViewClickListener: OnItemViewClickListener? = null
    /**
     * Ids saved during this adapter's lifetime, held only in memory.
     */
    private val saved = mutableSetOf<String>()
    private val likeForwarder = LikeChangeForwarder(this)

    init {
        LikeManager.registerObserver(likeForwarder)
        ResourceFilter.addListener(this)
    }

    fun setOnItemChanged(listener: OnItemChangedListener) {
        onItemChanged = listener
    }

    fun setOnItemViewClickListener(listener: OnItemViewClickListener) {
        onItemViewClickListener = listener
    }

    fun getOnItemViewClickListener() = onItemViewClickListener

    fun hasItem(position: Int) = position >= 0 && position < data.size

    /**
     * Null when that page is not currently laid out or no RecyclerView is attached.
     */
    fun getHolder(position: Int) = recyclerViewOrNull?.findViewHolderForAdapterPosition(position) as ViewHolder?

    override fun createBaseViewHolder(view: View) = ViewHolder(view)

    override fun convert(holder: ViewHolder, item: WallpaperImage) {
        // One listener per bind serves all ten views and receives the adapter, not the position.
        val click = DetailClickListener(this)
        for (id in intArrayOf(R.id.likeIv, R.id.likeTv, R.id.unLockBtn, R.id.downIv, R.id.downTv, R.id.iv_wallpaper,
                R.id.tv_wallpaper, R.id.iv_share, R.id.tv_share, R.id.saveBtn)) {
            holder.getView<View>(id).setOnClickListener(click)
        }
        holder.setText(R.id.downTv, biText?.downloadText ?: context.getString(R.string.wallpaper_detail_download))
        holder.setText(R.id.tv_share, biText?.shareText ?: context.getString(R.string.wallpaper_detail_share))
        holder.setText(R.id.tv_wallpaper, biText?.setText ?: context.getString(R.string.wallpaper_detail_set))
        isResourceReady = false
        // imageUrl takes priority, and cover is loaded only when imageUrl is null.
        Glide.with(context).load(item.imageUrl ?: item.cover)
            .into(ResourceReadyTarget(this, holder, holder.getView(R.id.imageIv)))
        // LikeManager decides: the item's flag is overwritten on every bind.
        item.isLiked = LikeManager.isLiked(item.uniqueId)
        bindLike(holder, item, item.isLiked)
        bindLock(holder, item)
        bindSaved(holder, item)
    }

    /** 点赞前的状态：之前已赞则取消，否则点亮并加一 */
    fun onLikeClick(holder: ViewHolder, item: WallpaperImage) {
        // Changes only the count and the drawn icon, and leaves isLiked for notifyLikeChanged to
        // set. E.g. a not-liked item with likeCount 5 goes to 6 and draws the pressed icon; the
        // label is recomputed by bindLike.
        if (item.isLiked) item.likeCount-- else item.likeCount++
        bindLike(holder, item, !item.isLiked)
    }

    fun notifyLikeChanged(uniqueId: String, liked: Boolean) {
        // Linear search by uniqueId; an id not in this list is ignored.
        val pos = data.indexOfFirst { it.uniqueId == uniqueId }
        if (pos < 0) return
        data[pos].isLiked = liked
        getHolder(pos)?.let { bindLike(it, data[pos], liked) }
    }

    fun notifySaved(position: Int) {
        if (!hasItem(position)) return
        // Being a set, a second save changes nothing; the button switches to the saved label and
        // is disabled.
        saved.add(data[position].uniqueId)
        getHolder(position)?.let { bindSaved(it, data[position]) }
    }

    override fun onLoaded(s: String) {
        val pos = data.indexOfFirst { it.uniqueId == s }
        // ResourceFilter reports an id here, and bindLock is rerun for that visible page only.
        if (pos >= 0) getHolder(pos)?.let { bindLock(it, data[pos]) }
    }

    fun recycleLike() {
        LikeManager.unregisterObserver(likeForwarder)
        ResourceFilter.removeListener(this)
    }

    override fun onViewAttachedToWindow(holder: ViewHolder) {
        super.onViewAttachedToWindow(holder)
        // 起始页的 holder 出现时通知一次（选中它时 holder 还没建好，播放要等这时）；
        // 出现时还在布局中，getHolder 还取不到它，所以布局完再通知
        holder.itemView.post { if (onItemChanged?.onItemChanged(holder, holder.bindingAdapterPosition) == true) onItemChanged = null }
    }

    private fun bindLike(holder: ViewHolder, item: WallpaperImage, liked: Boolean) {
        holder.getView<ImageView>(R.id.likeIv).setImageResource(if (liked) R.mipmap.icon_like_press else R.mipmap.icon_like_normal)
        // The label shows likes plus getTotalLikeCount(), formatted by CountFormatter.
        holder.setText(R.id.likeTv, CountFormatter.format(item.likes + item.getTotalLikeCount()))
    }

    /** 锁定且未解锁：只留解锁按钮 */
    private fun bindLock(holder: ViewHolder, item: WallpaperImage) {
        // The unlock check is made per id under wallpaperKey, so an unlock reported through
        // onLoaded flips the buttons without a rebind.
        val locked = item.isLock() && !ResourceFilter.isEnabled(item.uniqueId, ResourceFilter.wallpaperKey)
        holder.setGone(R.id.unLockBtn, !locked)
        for (id in intArrayOf(R.id.saveBtn, R.id.downIv, R.id.downTv, R.id.iv_wallpaper, R.id.tv_wallpaper)) {
            holder.setGone(id, locked)
        }
    }

    private fun bindSaved(holder: ViewHolder, item: WallpaperImage) {
        val isSaved = saved.contains(item.uniqueId)
        holder.setText(R.id.saveBtn, if (isSaved) R.string.wallpaper_detail_saved else R.string.wallpaper_detail_save)
        holder.getView<TextView>(R.id.saveBtn).isEnabled = !isSaved
    }

    class ViewHolder(view: View) : BaseViewHolder(view) {
        /**
         * Both views are looked up once, at construction; a layout missing either one throws here.
         */
        val videoContainer: FrameLayout = view.findViewById(R.id.videoContainer)
        val controlView: TikTokView = view.findViewById(R.id.controlView)
    }

    interface OnItemChangedListener {
        /**
         * Return true to stop further reports.
         */
        fun onItemChanged(holder: ViewHolder, position: Int): Boolean
    }

    interface OnItemViewClickListener {
        fun like()
        fun unlock()
        fun download()
        fun applyWallpaper(ready: Boolean)
        fun share(ready: Boolean)
        fun save()
    }
}
