/*
 * Downsizes and re-encodes an image file. compressTo reads only the bounds and derives a target
 * size from the short-side and long-side limits. It then decodes with a power-of-two sample size
 * and scales exactly to the target if the decoded bitmap is still larger. Finally it writes the
 * bitmap with the clamped quality and the format. setQuality and setMaxSize are chained setters
 * whose values take effect on the next compressTo.
 */
package com.ai.marki.common.util

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import com.dralavo.log.LogHelper
import java.io.FileOutputStream

class ImageCompressor(private val sourcePath: String) {

    private var quality = 80
    private var format = Bitmap.CompressFormat.JPEG
    /**
     * Read as the short-side limit, not the width. It is 720 by default.
     */
    private var maxWidth = 720
    /**
     * Read as the long-side limit, where a non-positive value means there is no long-side limit.
     */
    private var maxHeight = -1

    fun compressTo(sinkPath: String): Boolean {
        // 先获取原图的宽高
        val size = readImageSize(sourcePath)
        val actualWidth = size.first
        val actualHeight = size.second
        // 计算目标宽高
        val target = calculateTargetSize(actualWidth, actualHeight, maxWidth, maxHeight)
        val destWidth = target.first
        val destHeight = target.second

        val options = BitmapFactory.Options()
        options.inJustDecodeBounds = false
        options.inSampleSize = calculateInSampleSize(actualWidth, actualHeight, destWidth, destHeight)

        // 第二次解析将inJustDecodeBounds设置为false，来获取图片
        var bitmap = BitmapFactory.decodeFile(sourcePath, options)
        // Sampling only reaches a power of two, so the bitmap can still exceed the target. In that
        // case it is scaled exactly to the target and the intermediate bitmap is recycled. For
        // example, 4000x3000 decodes at sample 4 to 1000x750 and then scales to 960x720.
        if (bitmap.width > destWidth || bitmap.height > destHeight) {
            val destpBitmap = Bitmap.createScaledBitmap(bitmap, destWidth, destHeight, true)
            bitmap.recycle()
            bitmap = destpBitmap
        }

        // 进行压缩
        val finalQuality = Math.max(0, quality)
        val finalQuality2 = Math.min(finalQuality, 100)
        val width = bitmap.width
        val height = bitmap.height
        val log =
            "compress quality=$finalQuality2 format=$format width=$width height=$height"
        LogHelper.info(TAG, log)
        val result = FileOutputStream(sinkPath).use { bitmap.compress(format, finalQuality2, it) }
        bitmap.recycle()
        return result
    }

    private fun calculateInSampleSize(
        actualWidth: Int,
        actualHeight: Int,
        desiredWidth: Int,
        desiredHeight: Int
    ): Int {
        val widthRatio = actualWidth.toDouble() / desiredWidth
        val heightRatio = actualHeight.toDouble() / desiredHeight
        val sampleSize = Math.min(widthRatio, heightRatio)
        var inSampleSize = 1f
        // Doubles while the next step stays within the smaller ratio, so a ratio of 4.17 gives 1,
        // 2, 4 and stops before 8.
        while (inSampleSize * 2 <= sampleSize) {
            inSampleSize *= 2
        }
        return inSampleSize.toInt()
    }

    private fun readImageSize(sourcePath: String): Pair<Int, Int> {
        // 第一次解析将inJustDecodeBounds设置为true，来获取图片大小
        val options = BitmapFactory.Options()
        options.inJustDecodeBounds = true
        options.inSampleSize = 1
        BitmapFactory.decodeFile(sourcePath, options)

        val actualWidth = options.outWidth
        val actualHeight = options.outHeight
        // BitmapFactory reports -1 for outWidth and outHeight when the file cannot be decoded, so
        // this throws instead of returning an unusable size.
        if (actualWidth < 0 || actualHeight < 0) {
            val error =
                "获取原图宽高失败 actualWidth=$actualWidth actualHeight=$actualHeight"
            LogHelper.error(TAG, error)
            throw IllegalArgumentException(error)
        }
        return actualWidth to actualHeight
    }

    /**
     * 计算目标宽高
     * @param actualWidth 原宽
     * @param actualHeight 原高
     * @param shortSide 短边
     * @param longSide 长边
     */
    private fun calculateTargetSize(
        actualWidth: Int,
        actualHeight: Int,
        shortSide: Int,
        longSide: Int
    ): Pair<Int, Int> {
        val actualShortSide = Math.min(actualWidth, actualHeight)
        val actualLongSide = Math.max(actualWidth, actualHeight)
        // With both limits set, the larger ratio wins so that both sides fit. For 4000x3000 with
        // limits 720 and 1000, max(3000/720, 4000/1000) ≈ 4.17 gives a 960x720 target.
        val sampleSize = if (shortSide > 0 && longSide > 0) {
            // 两边都有指定，必须长边大于等于短边才行
            if (shortSide > longSide) {
                val error = "longSide必须大于等于shortSide, longSide=$longSide shortSide=$shortSide"
                LogHelper.error(TAG, error)
                throw IllegalArgumentException(error)
            }
            val shortSideScale = actualShortSide.toDouble() / shortSide
            val longSideScale = actualLongSide.toDouble() / longSide
            Math.max(shortSideScale, longSideScale)
        } else {
            if (shortSide > 0) {//只有短边指定，则限制短边
                actualShortSide.toDouble() / shortSide
            } else if (longSide > 0) {//只有长边指定，则限制长边
                actualLongSide.toDouble() / longSide
            } else {//两个边都没有指定，所以不设尺寸限制
                1.0
            }
        }
        var targetWidth = actualWidth
        var targetHeight = actualHeight
        // Ratios of 1 or less keep the original size, so the target is never larger than the
        // image.
        if (sampleSize > 1) {        // 需要缩小
            targetWidth = (targetWidth / sampleSize).toInt()
            targetHeight = (targetHeight / sampleSize).toInt()
        }
        return targetWidth to targetHeight
    }

    /**
     * 设置压缩质量，范围0到100
     */
    fun setQuality(quality: Int): ImageCompressor {
        this.quality = quality
        return this
    }

    /**
     * 设置长短边,沿着图片的最短边或最长边限制，若图片宽高都没有设置就不会进行压缩
     * @param shortSide 不为0，则短边大于此值的会被压缩
     * @param longSide  不为0，则长边大于此值的会被压缩
     */
    fun setMaxSize(shortSide: Int, longSide: Int): ImageCompressor {
        // A short side larger than a positive long side is not rejected here. Instead, compressTo
        // throws IllegalArgumentException for it.
        maxWidth = shortSide
        maxHeight = longSide
        return this
    }

    companion object {
        private const val TAG = "ImageCompressor"
    }
}
