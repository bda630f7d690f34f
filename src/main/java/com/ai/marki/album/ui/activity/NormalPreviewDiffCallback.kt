/*
 * Tells DiffUtil how two snapshots of media lists differ; the caller assigns oldList and newList
 * before a diff is calculated.
 */
package com.ai.marki.album.ui.activity

import androidx.recyclerview.widget.DiffUtil
import com.ai.marki.album.api.bean.MediaInfo

class NormalPreviewDiffCallback : DiffUtil.Callback() {
    var oldList: List<MediaInfo> = listOf()
    var newList: List<MediaInfo> = listOf()

    override fun getNewListSize(): Int {
        return newList.size
    }

    override fun getOldListSize(): Int {
        return oldList.size
    }

    override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        return oldList[oldItemPosition] == newList[newItemPosition]
    }

    override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        // Items already matched by equality count as unchanged when their paths are equal, so a
        // changed path is reported as a content change.
        return oldList[oldItemPosition].path == newList[newItemPosition].path
    }
}
