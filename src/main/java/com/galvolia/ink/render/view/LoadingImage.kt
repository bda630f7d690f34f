/*
 * Describes one image to be loaded at a target size and records whether the decoded bitmap turned
 * out usable. Callers build it from the id, path and target dimensions, then pass the decode
 * result to updateLoadState. Equality and hashing use only those four constructor values, so
 * changing loadState never moves an instance to another hash bucket.
 */
package com.galvolia.ink.render.view

import android.graphics.Bitmap

class LoadingImage(
    val imageId: Int,
    val path: String,
    val targetWidth: Int,
    val targetHeight: Int
) {
    var loadState = LoadState.Waiting
        private set

    /**
     * 根据 Bitmap 加载结果更新加载状态。
     *
     * 成功条件：
     * - bitmap 不为空
     * - bitmap 未被回收
     * - 宽高有效
     */
    fun updateLoadState(bitmap: Bitmap?){
        // A null bitmap, a recycled one, or one with zero or negative width or height all count as
        // Failure. For example, a 0x300 bitmap fails.
        this.loadState = if (bitmap == null || bitmap.isRecycled || bitmap.width <= 0 || bitmap.height <= 0) {
            LoadState.Failure
        } else {
            LoadState.Success
        }
    }

    override fun toString(): String {
        return "LoadingImage(id=$imageId, path=$path, targetWidth=$targetWidth, targetHeight=$targetHeight)"
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is LoadingImage) return false

        if (imageId != other.imageId) return false
        if (path != other.path) return false
        if (targetWidth != other.targetWidth) return false
        if (targetHeight != other.targetHeight) return false

        return true
    }

    override fun hashCode(): Int {
        var result = imageId
        result = 31 * result + path.hashCode()
        result = 31 * result + targetWidth
        result = 31 * result + targetHeight
        return result
    }
}
