/*
 * Holds the four views each music row binds, looked up once by id when the holder is created; the
 * !! makes construction throw if the row layout lacks any of them.
 */
package com.bi.musicstore.music.ui

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.bi.musicstore.R

open class BaseMusicViewHolder(itemView: View) :
    RecyclerView.ViewHolder(itemView) {
    val coverContainer: MusicCoverContainerLayout =
        itemView.findViewById<MusicCoverContainerLayout>(R.id.music_cover_container)!!

    val musicNameTv: TextView = itemView.findViewById<TextView>(R.id.music_name)!!

    val musicLyricIcon: TextView = itemView.findViewById<TextView>(R.id.music_lyric)!!

    val musicTimeTv: TextView = itemView.findViewById<TextView>(R.id.music_time)!!
}
