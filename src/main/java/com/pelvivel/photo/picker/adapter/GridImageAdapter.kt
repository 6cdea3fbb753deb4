/*
 * Shows each picked media item as one image cell. setList copies the given items into the
 * adapter's own list, a null list just clears it, and every change redraws all cells.
 */
package com.pelvivel.photo.picker.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.luck.picture.lib.entity.LocalMedia
import com.pelvivel.photo.R
import unnamed.ImageEngineProvider
import unnamed.PictureHelper

/** Grid of the picked pictures. */
class GridImageAdapter : RecyclerView.Adapter<GridImageAdapter.Holder>() {
    /**
     * Public and mutable. Direct edits are not shown until a notify call.
     */
    val data = ArrayList<LocalMedia>()

    class Holder(val image: ImageView) : RecyclerView.ViewHolder(image)

    fun setList(list: List<LocalMedia>?) {
        data.clear()
        list?.let { data.addAll(it) }
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        Holder(LayoutInflater.from(parent.context).inflate(R.layout.photo_item_grid_image, parent, false) as ImageView)

    override fun onBindViewHolder(holder: Holder, position: Int) {
        // Each cell's path comes from PictureHelper, and the image loads through the shared image
        // engine.
        ImageEngineProvider.get().loadGridImage(holder.image.context, PictureHelper.getPicturePath(data[position]), holder.image)
    }

    override fun getItemCount() = data.size
}
