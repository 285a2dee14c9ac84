/*
 * Feeds a RecyclerView from a list of drawable resource ids, one image per row. Each row inflates
 * item_image, and binding sets the image for that position.
 */
package com.pelsaro.monitor.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.pelsaro.monitor.R

class GuideImgAdapter(private val images: List<Int>) : RecyclerView.Adapter<GuideImgAdapter.ImageViewHolder>() {

    class ImageViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val imageView: ImageView = itemView.findViewById(R.id.imageView)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ImageViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_image, parent, false)
        return ImageViewHolder(view)
    }

    override fun onBindViewHolder(holder: ImageViewHolder, position: Int) {
        // RecyclerView keeps position within 0 until getItemCount, so each row gets exactly one
        // id, and an empty list shows no rows.
        holder.imageView.setImageResource(images[position])
    }

    override fun getItemCount(): Int = images.size
}
