/*
 * Tells a DiffUtil which MediaInfo entries match between two lists; oldList and newList are
 * lateinit, so both must be set before the diff runs.
 */
package com.ai.marki.album.ui.activity

import androidx.recyclerview.widget.DiffUtil
import com.ai.marki.album.api.bean.MediaInfo

class ImagePreviewDiffCallback : DiffUtil.Callback() {
    lateinit var oldList: List<MediaInfo>
    lateinit var newList: List<MediaInfo>

    override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        return oldList[oldItemPosition] == newList[newItemPosition]
    }

    override fun getOldListSize(): Int {
        return oldList.size
    }

    override fun getNewListSize(): Int {
        return newList.size
    }

    override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        // Contents count as unchanged whenever the paths match, even if other fields differ.
        return oldList[oldItemPosition].path == newList[newItemPosition].path
    }
}
