/*
 * Image-selector filter that marks as disabled and unselectable any local resource whose path is
 * in the given list. A null item stays enabled.
 */
package com.ai.marki.puzzle.utils

import android.content.Context
import com.dralavo.imageselector.filter.SelectableFilter
import com.dralavo.imageselector.loader.LocalResource

class PuzzleReplaceSelectorFilter(private val paths: List<String>) : SelectableFilter() {

    override fun isEnable(item: LocalResource?): Boolean {
        return !paths.contains(item?.path)
    }

    override fun selectable(context: Context?, selectedList: MutableList<LocalResource>?, item: LocalResource?): Boolean {
        return isEnable(item)
    }

}
