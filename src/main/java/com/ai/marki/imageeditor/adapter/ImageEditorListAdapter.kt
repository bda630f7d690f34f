/*
 * Shows editor thumbnails in a RecyclerView and highlights the one item marked selected. Items are
 * copied into a private list, but the ImageEditorListItem objects are shared with the caller, so
 * selectItem and replaceUri change the caller's objects too. Selection changes are sent with the
 * "payload" marker so backgrounds and click listeners are rebound, while replaceUri triggers a
 * full rebind that reloads the image with Glide.
 */
package com.ai.marki.imageeditor.adapter

import android.content.Context
import android.net.Uri
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.ai.marki.imageeditor.R
import com.bumptech.glide.Glide
import com.dralavo.log.LogHelper

import image.editor.ImageEditorListItem

internal class ImageEditorListAdapter(list: List<ImageEditorListItem>) :
        RecyclerView.Adapter<ImageEditorListAdapter.MyViewHolder>() {

    interface OnItemClickListener {
        fun onItemClick(view: View, data: ImageEditorListItem, position: Int)
    }

    private var itemClickListener: OnItemClickListener? = null
    private val items: MutableList<ImageEditorListItem> = ArrayList()

    init {
        items.addAll(list)
    }

    fun setItemClickListener(listener: OnItemClickListener) {
        this.itemClickListener = listener
    }

    override fun getItemCount(): Int = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        val inflater = parent.context.getSystemService(
                Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        val rootView = inflater.inflate(R.layout.image_editor_item_layout, parent, false)
        return MyViewHolder(rootView)
    }

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        // Remove from the end so the remaining indices stay valid
        for (index in recyclerView.itemDecorationCount - 1 downTo 0) {
            recyclerView.removeItemDecorationAt(index)
        }
        // Each attach leaves exactly one ImageEditorItemDecoration, so the offsets are not doubled
        // when the adapter is attached again.
        recyclerView.addItemDecoration(ImageEditorItemDecoration())
    }


    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        Glide.with(holder.imageView)
                .load(items[position].bean.uri)
                .centerCrop()
                .into(holder.imageView)

        // The selected item gets image_editor_item_bg and any other gets plain white; both cases
        // are set on every bind because holders are recycled between positions.
        if (items[position].selected) {
            holder.itemView.background = ContextCompat.getDrawable(holder.itemView.context,
                    R.drawable.image_editor_item_bg)
        } else {
            holder.itemView.background = ContextCompat.getDrawable(holder.itemView.context,
                    android.R.color.white)
        }
        holder.itemView.setOnClickListener {
            itemClickListener?.onItemClick(holder.itemView, items[position], position)
        }
    }

    override fun onBindViewHolder(holder: MyViewHolder, position: Int, payloads: MutableList<Any>) {
        // The default super implementation runs the full two-argument bind, so the image is loaded
        // on this path too; the code below then re-applies background and listener only for the
        // "payload" marker.
        super.onBindViewHolder(holder, position, payloads)
        if (payloads.isEmpty() || payloads.first() != "payload") {
            return
        }
        if (items[position].selected) {
            holder.itemView.background = ContextCompat.getDrawable(holder.itemView.context,
                    R.drawable.image_editor_item_bg)
        } else {
            holder.itemView.background = ContextCompat.getDrawable(holder.itemView.context,
                    android.R.color.white)
        }
        holder.itemView.setOnClickListener {
            itemClickListener?.onItemClick(holder.itemView, items[position], position)
        }
    }

    fun selectItem(position: Int) {
        val oldSelectedIndex: Int = items.indexOfFirst { it.selected }
        // Needs an existing selection: with none (-1) or the same position the call returns
        // unchanged. Example: with item 2 selected, selectItem(5) sets 5, clears 2 and notifies
        // both with the payload.
        if (oldSelectedIndex == -1 || oldSelectedIndex == position) {
            return
        }
        items[position].selected = true
        items[oldSelectedIndex].selected = false
        notifyItemChanged(position, "payload")
        notifyItemChanged(oldSelectedIndex, "payload")
    }

    fun replaceUri(oldUri: Uri, newUri: Uri) {
        // Matches the first item whose bean.uri equals oldUri; -1 when absent falls to the log
        // branch.
        val position = items.indexOfFirst { it.bean.uri == oldUri }
        if (position >= 0 && position < items.size) {
            items[position].bean.uri = newUri
            notifyItemChanged(position)
        } else {
            LogHelper.info("ImageEditorListAdapter", "oldUri not in dataList")
        }
    }

    class MyViewHolder constructor(val rootView: View) : RecyclerView.ViewHolder(rootView) {
        val imageView: ImageView = rootView.findViewById(R.id.image_editor_item_img)!!
    }
}
