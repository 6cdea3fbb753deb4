/*
 * Binds a list of wallpaper entities to single-TextView cells, each showing its material_id.
 * setData swaps in the given list by reference and redraws every cell.
 */
package com.pelvivel.beauty.usercenter.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.pelvivel.beauty.db.entity.wallpaper.WallpaperEntity
import com.pelvivel.beauty.usercenter.R

/** Grid of the user's wallpapers; a cell names its wallpaper. */
class WallpaperAdapter : RecyclerView.Adapter<WallpaperAdapter.Holder>() {
    private var data: List<WallpaperEntity> = emptyList()

    class Holder(val title: TextView) : RecyclerView.ViewHolder(title)

    fun setData(list: List<WallpaperEntity>) {
        data = list
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        Holder(LayoutInflater.from(parent.context).inflate(R.layout.usercenter_item_wallpaper, parent, false) as TextView)

    override fun onBindViewHolder(holder: Holder, position: Int) {
        holder.title.text = data[position].material_id
    }

    override fun getItemCount() = data.size
}
