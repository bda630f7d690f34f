/*
 * Binds local music items into upload rows, sending upload clicks to the OnClickMusicListener held
 * by the base adapter.
 */
package com.bi.musicstore.music.ui

import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.bi.musicstore.R
import com.bi.musicstore.music.MusicStoreInfoData

/**
 * 本地音乐适配类
 */
class LocalSelectMusicAdapter : BaseMusicAdapter<LocalMusicViewHolder, OnClickMusicListener>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): LocalMusicViewHolder {
        return LocalMusicViewHolder(
            LayoutInflater.from(parent.context).inflate(
                R.layout.layout_music_item_upload,
                parent,
                false
            )
        )
    }

    override fun onBindViewHolder(holder: LocalMusicViewHolder, position: Int, payloads: MutableList<Any>) {
        // The base class binds first; this method only fills in the local-row fields on a full
        // bind.
        super.onBindViewHolder(holder, position, payloads)

        val item = getItem(position)
        // A non-empty payload means a partial update, so the name, duration, lyric icon and click
        // listener are left unchanged.
        if (item == null || payloads.isNotEmpty()) {
            return
        }

        holder.musicTimeTv.text = item.getDurationFormat()
        holder.musicNameTv.text = item.name
        // TextUtils.isEmpty returns true for null as well as "", so a track without a lyric URL
        // has its icon hidden.
        if (TextUtils.isEmpty(item.lyricUrl)) {
            holder.musicLyricIcon.visibility = View.GONE
        } else {
            holder.musicLyricIcon.visibility = View.VISIBLE
        }
        // The listener is set again on every full bind, so a recycled holder always uploads the
        // item it currently shows.
        holder.mUploadBtn.setOnClickListener {
            getListener()?.onUploadClick(item)
        }
    }

}
