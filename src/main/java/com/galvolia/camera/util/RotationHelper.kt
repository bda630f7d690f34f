/*
 * Computes rotation angles for captured bitmaps and preview frames. When the config's rotation
 * check is off, bitmaps keep their input angle and previews get 0.
 */
package com.galvolia.camera.util

import com.galvolia.camera.ExoCamera

/**
 * 负责调整图像和预览画面的旋转角度的工具类
 */
class RotationHelper {

    /**
     * 根据图像的实际方向调整旋转角度
     */
    fun adjustRotation(originalDegree: Int, bitmapWidth: Int, bitmapHeight: Int): Int {
        var degree = originalDegree

        if (ExoCamera.configImpl.isRotationCheck()) {
            if (bitmapWidth > bitmapHeight) { // 横版图片
                // Adds a quarter turn when the angle doesn't match the shape: 0 on a landscape
                // bitmap becomes 90, and 270 on a portrait one becomes 360, which is not wrapped.
                // Square bitmaps keep their angle.
                if (degree != 90 && degree != 270) {
                    degree += 90
                }
            } else if (bitmapWidth < bitmapHeight) { // 竖版图片
                if (degree != 0 && degree != 180) {
                    degree += 90
                }
            }
        }

        return degree
    }

    fun getPreviewRotation(previewWidth: Int, previewHeight: Int): Int {
        if (ExoCamera.configImpl.isRotationCheck()) {
            // 如果预览宽度大于高度，说明要反转预览画面 90 度
            return if (previewWidth > previewHeight) {
                90
            } else {
                0
            }
        }
        return 0
    }
}
