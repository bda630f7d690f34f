/*
 * Copies an image from a content Uri into a file at outPutPath, either byte for byte or by
 * decoding, shrinking and optionally padding it onto a fixed-size canvas. scaleImageToFile first
 * reads only the bounds and MIME type. It then takes one of two paths: a raw stream copy when both
 * sides are under MAX_DIMENSION and no fit size is given, or a Glide decode to a capped size. When
 * both fitToWidth and fitToHeight are positive, a background is drawn to cover the target and the
 * decoded image is drawn over it, fitted inside and placed top, centre or bottom. The background
 * is solid black, solid white, or a blurred copy, chosen by FILL_MODE. parseFillMode turns a
 * setting string into a mode, toCompressFormat picks the output encoding, and scaleBitmap does the
 * uniform resize used for the blurred background.
 */
package com.ai.marki.videoeditor.utils

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Matrix
import android.graphics.Rect
import android.net.Uri
import android.text.TextUtils
import com.ai.marki.common.util.BitmapUtils
import com.ai.marki.common.util.FileUtil
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DecodeFormat
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.dralavo.blur.BlurTask
import com.dralavo.commonutil.system.RuntimeContext
import java.io.BufferedInputStream
import java.io.BufferedOutputStream
import java.io.File
import java.io.FileOutputStream
import java.io.InputStream
import java.io.OutputStream
import tv.athena.klog.api.KLog

class ImageAutoScaleUtil {
    /**
     * Selects both the background layer and where the image sits on the fitToWidth x fitToHeight
     * canvas; the mode only has an effect when both fit sizes are positive.
     */
    enum class FILL_MODE {
        FIT_CENTER, // 全部显示，在中心
        FIT_TOP, // 全部显示，在顶部
        FIT_BOTTOM, // 全部显示，在底部
        FIT_CENTER_WHITE, // 全部显示，白色背景，在中心
        FIT_TOP_WHITE, // 全部显示，白色背景，在顶部
        FIT_BOTTOM_WHITE, // 全部显示，白色背景，在底部
        FILL_BLUR, // 全部显示，背景采用铺开模糊的方式
        FILL_CENTER // 铺满显示
    }

    companion object {
        /**
         * Width cap in pixels for the decoded image; reaching it on either side also forces the
         * decode path instead of a byte copy.
         */
        private val MAX_DIMENSION = 1500

        /**
         * Maps a setting string to a mode; any unrecognised string falls back to FILL_CENTER.
         */
        fun parseFillMode(s: String) = when (s) {
            "fitBottomWhite" -> FILL_MODE.FIT_BOTTOM_WHITE
            "fitTop" -> FILL_MODE.FIT_TOP
            "fillCenter" -> FILL_MODE.FILL_CENTER
            "fillBlur" -> FILL_MODE.FILL_BLUR
            "fitCenterWhite" -> FILL_MODE.FIT_CENTER_WHITE
            "fitBottom" -> FILL_MODE.FIT_BOTTOM
            "fitCenter" -> FILL_MODE.FIT_CENTER
            "fitTopWhite" -> FILL_MODE.FIT_TOP_WHITE
            else -> FILL_MODE.FILL_CENTER
        }

        /**
         * Matches on the suffix only, so "image/png" gives PNG and "image/jpeg" gives JPEG; an
         * empty or unrecognised type returns null, and the caller then chooses by alpha instead.
         */
        fun toCompressFormat(mimeType: String) = if (TextUtils.isEmpty(mimeType)) {
            null
        } else if (mimeType.endsWith("png")) {
            Bitmap.CompressFormat.PNG
        } else if (mimeType.endsWith("jpg") || mimeType.endsWith("jpeg")) {
            Bitmap.CompressFormat.JPEG
        } else if (mimeType.endsWith("webp")) {
            Bitmap.CompressFormat.WEBP
        } else {
            null
        }

        /**
         * Uniform resize through a filtered matrix copy; returns the same bitmap untouched when
         * either side is zero or scale is not positive.
         */
        fun scaleBitmap(bitmap: Bitmap, scale: Float): Bitmap {
            if (bitmap.width > 0 && bitmap.height > 0 && scale > 0) {
                val matrix = Matrix()
                matrix.setScale(scale, scale)
                return Bitmap.createBitmap(bitmap, 0, 0, bitmap.width, bitmap.height, matrix, true)
            }
            return bitmap
        }

        /**
         * Blocks the calling thread on the Glide decode, so it has to run off the main thread. A
         * fit size of zero on either side means no padding. blurScale is only read for FILL_BLUR,
         * as the factor the background is shrunk by before blurring and grown by afterwards.
         */
        fun scaleImageToFile(
            inputUri: Uri,
            outPutPath: String,
            fitToWidth: Float,
            fitToHeight: Float,
            fillMode: FILL_MODE,
            blurScale: Float
        ) {
            var targetWidth = 0
            var targetHeight = 0
            var inputResultBitmap: Bitmap? = null
            var outputNewBitmap: Bitmap? = null
            var input: InputStream? = null
            var output: OutputStream? = null
            val contentResolver = RuntimeContext.getContext().contentResolver

            try {
                // 获取原始图片尺寸
                input = BufferedInputStream(contentResolver.openInputStream(inputUri)!!)
                // A bounds-only decode fills outWidth, outHeight and outMimeType without
                // allocating pixels; the stream is closed right away because the full decode later
                // goes through Glide by Uri.
                val onlyBoundsOptions = BitmapFactory.Options()
                onlyBoundsOptions.inJustDecodeBounds = true
                BitmapFactory.decodeStream(input, null, onlyBoundsOptions)
                input.close()
                targetWidth = onlyBoundsOptions.outWidth
                targetHeight = onlyBoundsOptions.outHeight
                val type: String = onlyBoundsOptions.outMimeType
                // Null here means the format is picked later from the output bitmap's alpha.
                val compressFormat = toCompressFormat(type)

                // 需要缩放和补边
                /**
                 *宽度超过MAX_DIMENSION的，将宽度限制为MAX_DIMENSION，高度按比例缩放
                 */
                if (targetWidth >= MAX_DIMENSION || targetHeight >= MAX_DIMENSION || fitToWidth != 0f || fitToHeight != 0f) {

                    // Any non-zero fit size forces this path even for a small image. Only the
                    // width is capped, keeping the aspect ratio: 3000x2000 becomes 1500x1000. A
                    // 1000x2000 image enters this branch but keeps its height.
                    if (targetWidth > MAX_DIMENSION) {
                        targetHeight = (targetHeight / (targetWidth.toFloat() / MAX_DIMENSION)).toInt()
                        targetWidth = MAX_DIMENSION
                    }

                    // 按目标尺寸解码图片
                    inputResultBitmap = Glide.with(RuntimeContext.getContext())
                        .asBitmap().format(DecodeFormat.PREFER_ARGB_8888).diskCacheStrategy(DiskCacheStrategy.NONE)
                        .skipMemoryCache(true)
                        .load(inputUri).submit(targetWidth, targetHeight).get()

                    // 如果有补边,则需要将图片放到一个Bitmap中
                    if (fitToWidth > 0 && fitToHeight > 0) {
                        // Background layer: black for the FIT_* modes and FILL_CENTER, white for
                        // FIT_*_WHITE, and for FILL_BLUR a blurred copy. Its aspect ratio, not its
                        // exact size, drives both rectangles below.
                        val backgroundContentBitmap: Bitmap = when (fillMode) {
                            FILL_MODE.FIT_BOTTOM,
                            FILL_MODE.FIT_CENTER,
                            FILL_MODE.FIT_TOP -> BitmapUtils.createSolidBitmap(
                                Color.BLACK,
                                inputResultBitmap.width,
                                inputResultBitmap.height
                            )
                            FILL_MODE.FIT_BOTTOM_WHITE,
                            FILL_MODE.FIT_CENTER_WHITE,
                            FILL_MODE.FIT_TOP_WHITE -> BitmapUtils.createSolidBitmap(
                                Color.WHITE,
                                inputResultBitmap.width,
                                inputResultBitmap.height
                            )
                            FILL_MODE.FILL_CENTER -> BitmapUtils.createSolidBitmap(
                                Color.BLACK,
                                inputResultBitmap.width,
                                inputResultBitmap.height
                            )
                            else -> {
                                // Blur path: copy to ARGB_8888, then shrink by 1/blurScale
                                // (blurScale 4 gives a quarter-size bitmap). BlurTask.blur2(70)
                                // runs on the small copy, and the result is grown by blurScale
                                // back to about the decoded size.
                                var originBitmapResult = inputResultBitmap.copy(Bitmap.Config.ARGB_8888, true)
                                val size = 1 / blurScale
                                originBitmapResult = scaleBitmap(originBitmapResult, size)
                                val blurTask = BlurTask(originBitmapResult)
                                scaleBitmap(blurTask.blur2(70), blurScale)
                            }
                        }!!
                        // Cover rectangle: scaled to fill the whole canvas on both axes and
                        // centred, spilling past the edges where the ratios differ. Example: a
                        // 1500x1000 background on a 1080x1920 canvas gives width 1920/1000*1500 =
                        // 2880 and left (1080-2880)/2 = -900, so Rect(-900, 0, 1980, 1920); the
                        // canvas clips the overflow.
                        val backgroundContentRect: Rect?
                        backgroundContentRect = if (backgroundContentBitmap.width >= backgroundContentBitmap.height) {
                            var newWidth = fitToHeight / backgroundContentBitmap.height * backgroundContentBitmap.width
                            var newHeight = fitToHeight
                            if (newWidth < fitToWidth) {
                                newHeight = newHeight * fitToWidth / newWidth
                                newWidth = fitToWidth
                            }
                            val left = ((fitToWidth - newWidth) / 2).toInt()
                            val top = ((fitToHeight - newHeight) / 2).toInt()
                            Rect(left, top, left + newWidth.toInt(), top + newHeight.toInt())
                        } else {
                            var newHeight = fitToWidth / backgroundContentBitmap.width * backgroundContentBitmap.height
                            var newWidth = fitToWidth
                            if (newHeight < fitToHeight) {
                                newWidth = newWidth * fitToHeight / newHeight
                                newHeight = fitToHeight
                            }
                            val left = ((fitToWidth - newWidth) / 2).toInt()
                            val top = ((fitToHeight - newHeight) / 2).toInt()
                            Rect(left, top, left + newWidth.toInt(), top + newHeight.toInt())
                        }
                        // Contain rectangle: scaled to fit entirely inside the canvas and centred,
                        // leaving bands on one axis. Same example: height 1080/1500*1000 = 720 and
                        // top (1920-720)/2 = 600, so Rect(0, 600, 1080, 1320).
                        val contentRect: Rect
                        contentRect = if (backgroundContentBitmap.width >= backgroundContentBitmap.height) {
                            var newHeight = fitToWidth / backgroundContentBitmap.width * backgroundContentBitmap.height
                            var newWidth = fitToWidth
                            if (newHeight > fitToHeight) {
                                newWidth = newWidth * fitToHeight / newHeight
                                newHeight = fitToHeight
                            }
                            val left = ((fitToWidth - newWidth) / 2).toInt()
                            val top = ((fitToHeight - newHeight) / 2).toInt()
                            Rect(left, top, left + newWidth.toInt(), top + newHeight.toInt())
                        } else {
                            var newWidth = fitToHeight / backgroundContentBitmap.height * backgroundContentBitmap.width
                            var newHeight = fitToHeight
                            if (newWidth > fitToWidth) {
                                newHeight = newHeight * fitToWidth / newWidth
                                newWidth = fitToWidth
                            }
                            val left = ((fitToWidth - newWidth) / 2).toInt()
                            val top = ((fitToHeight - newHeight) / 2).toInt()
                            Rect(left, top, left + newWidth.toInt(), top + newHeight.toInt())
                        }
                        // Canvas of the exact target size; the fit sizes are truncated to whole
                        // pixels.
                        val backgroundBitmap = Bitmap.createBitmap(
                            fitToWidth.toInt(),
                            fitToHeight.toInt(),
                            Bitmap.Config.ARGB_8888
                        )
                        val backgroundCanvas = Canvas(backgroundBitmap)
                        backgroundCanvas.drawBitmap(backgroundContentBitmap, null, backgroundContentRect, null)
                        // Draws the decoded image over the background; FILL_BLUR reaches the else
                        // branch and uses the centred contain rectangle.
                        when (fillMode) {
                            FILL_MODE.FIT_BOTTOM,
                            FILL_MODE.FIT_BOTTOM_WHITE -> {
                                // Shifts the contain rectangle down by its top margin so its
                                // bottom meets the canvas bottom: with top 600 and height 720, the
                                // rect runs from 1200 to 1920.
                                val top = contentRect.top
                                val rect = Rect(contentRect.left, top * 2, contentRect.right, contentRect.bottom + top)
                                backgroundCanvas.drawBitmap(inputResultBitmap, null, rect, null)
                            }
                            FILL_MODE.FIT_CENTER,
                            FILL_MODE.FIT_CENTER_WHITE -> {
                                backgroundCanvas.drawBitmap(inputResultBitmap, null, contentRect, null)
                            }
                            FILL_MODE.FIT_TOP,
                            FILL_MODE.FIT_TOP_WHITE -> {
                                // Keeps the contain width and height but starts at y 0, so the
                                // whole band falls below the image.
                                val rect = Rect(contentRect.left, 0, contentRect.right, contentRect.bottom - contentRect.top)
                                backgroundCanvas.drawBitmap(inputResultBitmap, null, rect, null)
                            }
                            FILL_MODE.FILL_CENTER -> {
                                // Draws into the cover rectangle, so the image fills the canvas,
                                // any overflow is cropped and the black background ends up hidden.
                                backgroundCanvas.drawBitmap(inputResultBitmap, null, backgroundContentRect, null)
                            }
                            else -> {
                                backgroundCanvas.drawBitmap(inputResultBitmap, null, contentRect, null)
                            }
                        }
                        outputNewBitmap = backgroundBitmap
                    } else {
                        // At least one fit size is not positive, so the capped decode is saved as
                        // it is, without padding.
                        outputNewBitmap = inputResultBitmap
                    }
                    // The output format follows the source MIME type; when that is unknown, PNG is
                    // used if the bitmap has alpha and JPEG otherwise, at quality 98.
                    FileUtil.saveBitmap(
                        outputNewBitmap!!, outPutPath,
                        compressFormat ?: if (outputNewBitmap.hasAlpha()) Bitmap.CompressFormat.PNG else Bitmap.CompressFormat.JPEG,
                        98
                    )
                    KLog.i("ImageAutoScaleUtil", " resize ")
                    // After saving, the written bitmap is handed to Glide's bitmap pool for reuse;
                    // failures here are only logged, so they do not reach the outer catch after a
                    // successful save.
                    try {
                        if (outputNewBitmap != null) {
                            if (!outputNewBitmap.isRecycled) {
                                val pool = Glide.get(RuntimeContext.getContext()).bitmapPool
                                pool.put(outputNewBitmap)
                            }
                        }
                    } catch (e: Throwable) {
                        KLog.e("ImageAutoScaleUtil", "Recycle Bitmap Error Skip %s", e)
                    }
                } else {
                    // Small image with no fit size: the bytes are copied without decoding, so the
                    // original format and content are kept.
                    KLog.i("ImageAutoScaleUtil", " copy ")
                    input = contentResolver.openInputStream(inputUri)
                    output = BufferedOutputStream(FileOutputStream(File(outPutPath)))
                    FileUtil.copyStream(input, output)
                }
            } catch (e: Exception) {
                // Exceptions end here with only their message logged; the caller gets no signal
                // that the file was not written.
                e.localizedMessage?.let {
                    KLog.e("ImageAutoScaleUtil", it)
                }
            } finally {
                // Closes whichever streams are still open; input was already closed on the decode
                // path and is reopened only on the copy path.
                FileUtil.closeQuietly(input)
                FileUtil.closeQuietly(output)
            }
        }

    }
}
