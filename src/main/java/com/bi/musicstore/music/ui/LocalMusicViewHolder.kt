/*
 * Row holder for local tracks that adds an upload button to the base music row.
 */
package com.bi.musicstore.music.ui

import android.view.View
import android.widget.TextView
import androidx.core.widget.TextViewCompat
import com.bi.musicstore.R

class LocalMusicViewHolder(itemView: View) : BaseMusicViewHolder(itemView) {
    val mUploadBtn: TextView = itemView.findViewById<TextView>(R.id.upload_btn)!!

    init {
        // Unit 2 is sp, so the button text sizes itself from 10 to 15 sp in steps of 2.
        TextViewCompat.setAutoSizeTextTypeUniformWithConfiguration(
            //设置TextView文本大小自适应
            mUploadBtn, 10, 15, 2, 2
        )
    }

}
