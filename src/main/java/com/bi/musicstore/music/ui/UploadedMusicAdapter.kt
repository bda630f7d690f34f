/*
 * Binds uploaded-music rows. Click listeners are attached only on full binds, while partial binds
 * carrying "payload_selected" only update the views that show selection.
 */
package com.bi.musicstore.music.ui

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.bi.musicstore.R

class UploadedMusicAdapter : BaseMusicAdapter<UploadedViewHolder, OnClickMusicActionListener>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): UploadedViewHolder {
        val convertView = LayoutInflater
            .from(parent.context)
            .inflate(R.layout.layout_music_item_v2, parent, false)
        return UploadedViewHolder(convertView)
    }

    override fun onBindViewHolder(holder: UploadedViewHolder, position: Int,
                                  payloads: MutableList<Any>) {
        super.onBindViewHolder(holder, position, payloads)
        val music = getItem(position) ?: return
        // Listeners are set only on full binds. Rebinds that carry only a payload keep the
        // listeners from the last full bind.
        if (payloads.isEmpty()) {
            holder.mConfirmBtn.setOnClickListener {
                getListener()?.onConfirmClick(music)
            }
            holder.mTrimBtn.setOnClickListener {
                getListener()?.onTrimClick(music)
            }
        }
        if (payloads.isEmpty() || payloads.contains("payload_selected")) {
            holder.mBottomView.visibility = if (isSelected(position)) View.VISIBLE else View.GONE
            // The trim button is shown and hidden together with the bottom view, so it appears
            // only on the selected row.
            holder.mTrimBtn.visibility = holder.mBottomView.visibility
        }
    }
}
