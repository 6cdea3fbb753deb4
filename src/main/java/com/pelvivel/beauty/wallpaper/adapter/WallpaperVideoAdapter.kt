/*
 * Binds a private list of videos: a Glide cover, a use button whose label depends on the lock
 * flag, and one click listener for the row and the button. Each bound url is queued with
 * PreloadManager, and its task is removed when the row leaves the window. setData replaces the
 * whole list, and appendData adds to the end.
 */
package com.pelvivel.beauty.wallpaper.adapter

import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.pelvivel.beauty.wallpaper.R
import com.pelvivel.beauty.wallpaper.entity.WallpaperVideo
import com.pelvivel.beauty.wallpaper.widgets.refresh.TikTokView
import unnamed.ItemClickCallback
import unnamed.PreloadManager
import unnamed.VideoClickListener

class WallpaperVideoAdapter : RecyclerView.Adapter<WallpaperVideoAdapter.VideoHolder>() {

    private val videos = mutableListOf<WallpaperVideo>()

    /**
     * The insert starts at the old size. For example, 10 existing and 5 new gives inserted(10, 5).
     */
    fun appendData(videoList: List<WallpaperVideo>) {
        val size = videos.size
        videos.addAll(videoList)
        notifyItemRangeInserted(size, videoList.size)
    }

    var itemClickListener: ItemClickCallback<WallpaperVideo>? = null

    fun get(position: Int) = videos[position]

    override fun getItemCount(): Int {
        Log.d("adapter", "getItemCount: ${videos.size}")
        return videos.size
    }

    /**
     * Removal is notified with the old size before insertion. For example, 10 old and 4 new gives
     * removed(0, 10) then inserted(0, 4).
     */
    fun setData(videoList: List<WallpaperVideo>) {
        Log.e("adapter", "setData: ")
        val oldSize = videos.size
        videos.clear()
        notifyItemRangeRemoved(0, oldSize)
        videos.addAll(videoList)
        notifyItemRangeInserted(0, videos.size)
    }

    override fun onBindViewHolder(holder: VideoHolder, position: Int) {
        val data = videos[position]
        Glide.with(holder.itemView).load(data.cover).into(holder.feedVideoThumb)
        // One listener instance serves both the row and its use button.
        val clickListener = VideoClickListener(this, data)
        holder.itemView.setOnClickListener(clickListener)
        holder.itemView.findViewById<TextView>(R.id.useBtn).setOnClickListener(clickListener)
        // The label is set in both branches, so a recycled row never keeps the previous item's
        // text.
        if(data.isLock) holder.itemView.findViewById<TextView>(R.id.useBtn).text = "解锁使用"
        else holder.itemView.findViewById<TextView>(R.id.useBtn).text = "立即使用"
        // The preload task is keyed by the video url and this position. onViewDetachedFromWindow
        // removes it by url.
        PreloadManager.getInstance(holder.itemView.context).addPreloadTask(data.url, position)
    }

    class VideoHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        val feedListQsVideoView:TikTokView
        /**
         * The thumbnail is looked up inside the TikTokView, not in the row root.
         */
        val feedVideoContainer:FrameLayout;var feedVideoThumb:ImageView

        init {
            // The holder is stored as the view's tag, so code holding only the view can get back
            // to it.
            itemView.tag=this
            feedListQsVideoView = itemView.findViewById(R.id.feedListQsVideoView)
            feedVideoContainer = itemView.findViewById(R.id.feedVideoContainer)
            feedVideoThumb = feedListQsVideoView.findViewById(R.id.iv_thumb)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VideoHolder {
        val root =
            LayoutInflater.from(parent.context).inflate(
                R.layout.wallpaper_item_layout_video,
                parent,
                false
            )
        return VideoHolder(root)


    }

    override fun onViewDetachedFromWindow(holder: VideoHolder) {
        super.onViewDetachedFromWindow(holder)
        // adapterPosition is -1 once the holder is no longer bound to a position, and may exceed
        // the list after setData shrinks it.
        if(holder.adapterPosition >= 0 && holder.adapterPosition < videos.size){
            // 没有拿到数据会报错
            val video = videos[holder.adapterPosition]
            PreloadManager.getInstance(holder.itemView.context).removePreloadTask( video.url)
        }
    }

}
