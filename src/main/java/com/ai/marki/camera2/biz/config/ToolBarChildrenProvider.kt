/*
 * Supplies the camera toolbar's buttons, read from the owner fragment's binding each time it is
 * invoked.
 */
package com.ai.marki.camera2.biz.config

import android.view.View
import com.ai.marki.camera2.biz.CameraFragment

internal class ToolBarChildrenProvider(private val owner: CameraFragment) : () -> Array<View> {

    /**
     * 工具栏上的按钮
     */
    override fun invoke(): Array<View> {
        // Returns five buttons in a fixed order: more, flash, puzzle, filter, lens facing.
        return arrayOf(
            owner.binding.moreBtn, owner.binding.flashBtn, owner.binding.puzzleBtn,
            owner.binding.filterBtn, owner.binding.lensFacingBtn
        )
    }

}
