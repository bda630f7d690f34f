/*
 * Shows the editor's result images in a RecyclerView, each with a selection toggle. Selection
 * lives in the isSelected flag of the shared dataList items, which are changed in place. Tapping
 * the toggle flips that flag and redraws only that row through a "payload" bind. Tapping the row
 * opens a preview of every result, starting at the tapped image.
 */
package com.ai.marki.imageeditor.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView

import com.ai.marki.album.api.AlbumService
import com.ai.marki.album.api.bean.MediaInfo
import com.ai.marki.imageeditor.R
import com.bumptech.glide.Glide

import image.editor.ImageEditorResultItem

import tv.athena.core.axis.Axis

class ImageEditorWatermarkResultAdapter(
    val dataList: List<ImageEditorResultItem>
) : RecyclerView.Adapter<ImageEditorWatermarkResultAdapter.MyViewHolder>() {

    companion object {

    }

    class MyViewHolder(val rootView: View) : RecyclerView.ViewHolder(rootView) {
        /**
         * Both ids must exist in image_editor_result_item, because the !! makes a missing view
         * throw when the holder is created.
         */
        val imageView: ImageView = itemView.findViewById(R.id.image)!!
        val selectedImageView: ImageView = itemView.findViewById(R.id.selectedImg)!!
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        return MyViewHolder(
            LayoutInflater.from(parent.context).inflate(R.layout.image_editor_result_item,null,false)
        )
    }

    override fun getItemCount(): Int = dataList.size

    private fun toggleSelection(position: Int, view: View) {
        dataList[position].isSelected = !dataList[position].isSelected
        // The "payload" marker sends this change to the three-argument onBindViewHolder, which
        // refreshes the selection icon.
        notifyItemChanged(position, "payload")
    }

    private fun openPreview(holder: MyViewHolder, position: Int, view: View) {
        // The preview list follows dataList's order, so the adapter position also indexes the
        // tapped image here.
        val mediaList = arrayListOf<MediaInfo>()
        dataList.forEach {
            mediaList.add(
                MediaInfo(
                    0, it.imageUri, it.imageUri.path, null, 0L, 0L, true
                )
            )
        }
        // If no AlbumService is registered, the safe call opens nothing. The cast needs the item's
        // context to be a FragmentActivity.
        Axis.getService(AlbumService::class.java)?.toNormalPreviewActivity(
            holder.itemView.context as FragmentActivity,
            mediaList, position, true, false, false
        )
    }

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        Glide.with(holder.itemView).load(dataList[position].imageUri).into(holder.imageView)
        holder.selectedImageView.isSelected = dataList[position].isSelected
        // The listeners use the position from when the row was bound.
        holder.selectedImageView.setOnClickListener {
            toggleSelection(position, it)
        }
        holder.itemView.setOnClickListener {
            openPreview(holder, position, it)
        }
    }

    override fun onBindViewHolder(holder: MyViewHolder, position: Int, payloads: MutableList<Any>) {
        // The default super implementation runs the full two-argument bind, so the check below
        // only re-applies the selection state after it.
        super.onBindViewHolder(holder, position, payloads)
        if (payloads.isEmpty() || payloads.first() != "payload") {
            return
        }
        holder.selectedImageView.isSelected = dataList[position].isSelected
    }
}
