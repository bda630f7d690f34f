package com.ai.marki.camera.bean

/**
 * 用于确定弹窗显示的位置
 *
 */
enum class TipsLocation {
    /**
     * Sole value, so an exhaustive when over TipsLocation needs one branch.
     */
    HOME, //相机首页

}
