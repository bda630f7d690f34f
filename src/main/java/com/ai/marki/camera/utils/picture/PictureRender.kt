/*
 * Produces a watermarked photo from a file on disk. startRender decodes and filters the photo
 * through a GPU image-process session, then rotates it by the capture angle and draws it onto a
 * fresh canvas. It overlays the captured mark view, optionally adds an app logo, saves the result
 * and copies it to the album's camera folder. computeMarkMatrix, reached through drawMark, may
 * clear showAppLogo, so the mark must be drawn before the logo check. The result is two paths, the
 * watermarked copy and the kept original's copy, with empty strings where nothing was produced.
 */
package com.ai.marki.camera.utils.picture

import android.content.Context
import android.content.res.Resources
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Matrix
import android.graphics.Rect
import android.util.Log
import android.util.TypedValue
import com.ai.marki.album.api.AlbumService
import com.ai.marki.camera.R
import com.ai.marki.camera.bean.MarkInfo
import com.ai.marki.camera.config.Angle
import com.ai.marki.common.util.BitmapUtils
import com.ai.marki.setting.api.SettingService
import com.ai.marki.watermark.api.WatermarkService
import com.dralavo.commonutil.util.DensityUtil
import com.dralavo.log.LogHelper
import com.galvolia.ink.WatermarkView
import com.zalsaza.api.common.BaseImageProcesses
import com.zalsaza.api.process.ImageProcessListener
import com.zalsaza.gpuimagefilter.filter.ImageFilterSessionWrapper
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import tv.athena.core.axis.Axis
import java.io.File

/**
 * Description:加水印渲染器[startRender]
 */
class PictureRender(
    val context: Context,
    private val photoPath: String,
    private val effectPath: String,
    private val markInfo: MarkInfo
) {

    private val logTag = "PhotoRender"
    /**
     * addFilters releases this session after its single pass, and nothing here recreates it, so
     * one instance renders once.
     */
    private var imageProcesses = BaseImageProcesses(context)
    /**
     * Starts true and is only ever cleared by computeMarkMatrix, never set back.
     */
    private var showAppLogo = true


    /**
     * A missing input file, a null output path, or any throwable thrown during rendering yields
     * two empty strings.
     */
    suspend fun startRender(): Array<String> {
        try {
            if (!File(photoPath).exists()) {
                Log.e(logTag, "文件不存在: $photoPath")
                return arrayOf("", "")
            }

            // When the original is kept, the watermarked image goes to a fresh temp name and the
            // original is copied separately; otherwise it overwrites photoPath. A missing
            // SettingService counts as not keeping, while a missing AlbumService makes outputPath
            // null and saveResult returns empty paths.
            val outputPath: String? = if (Axis.getService(SettingService::class.java)?.shouldSaveOriginPhoto() == true) {
                // 保存原图
                Axis.getService(AlbumService::class.java)?.tempPhotoName()
            } else {
                photoPath
            }

            val decodeFile = BitmapFactory.decodeFile(photoPath)
            // addFilters decodes the file itself; a null bitmap throws here and the outer catch
            // turns that into empty paths.
            val effectPhoto: Bitmap = addFilters(photoPath, listOf(effectPath))!!
            Log.e("PictureHandler", "addFilters = " + System.currentTimeMillis())
            val angle: Angle = markInfo.angle
            // Rotation yields a new bitmap, so the unrotated one is recycled; at ROTATE_0 the same
            // object returns and must stay alive.
            val newPicture = correctOrientation(angle, effectPhoto)
            if (effectPhoto != newPicture) {
                effectPhoto.recycle()
            }
            // Sized from the rotated picture, so for 90 and 270 its sides are swapped relative to
            // the decoded file.
            val resultBitmap =
                Bitmap.createBitmap(newPicture.width, newPicture.height, Bitmap.Config.ARGB_8888)
            val canvas = Canvas(resultBitmap)

            drawBaseBitmap(newPicture, canvas)

            // Must stay before the logo check below, because placing the mark may clear
            // showAppLogo.
            drawMark(newPicture, markInfo, canvas)

            if (Axis.getService(SettingService::class.java)?.shouldRemoveAppLogo() != true && showAppLogo) {
                drawAppLogo(newPicture, context, canvas)
            }

            Log.e("PictureHandler", "addMark Logo = " + System.currentTimeMillis())

            val paths: Array<String> = saveResult(outputPath, resultBitmap)
            resultBitmap.recycle()
            System.gc()
            return paths
        } catch (e: Throwable) {
            // 渲染失败时返回空路径
        }

        return arrayOf("", "")
    }

    /** The DCIM copy's file: the album answers its media uri; the copy keeps the source's name in the camera folder. */
    private fun dcimPath(copied: String?, source: String): String {
        if (copied.isNullOrEmpty()) return ""
        val dir = Axis.getService(AlbumService::class.java)?.getCameraDir() ?: return ""
        return File(dir, File(source).name).absolutePath
    }

    /**
    保存
     */
    private fun saveResult(outputPath: String?, resultBitmap: Bitmap): Array<String> {
        var path = ""
        var originDcimPath = ""
        if (outputPath == null) {
            return arrayOf(path, originDcimPath)
        }
        val outputResult = File(outputPath)
        // The file is deleted and recreated empty so the bitmap is written into a new file.
        if (outputResult.exists()) {
            LogHelper.error(logTag, "outputResult file exists and delete:$outputPath")
            outputResult.delete()
        }
        outputResult.createNewFile()
        try {
            BitmapUtils.replaceBitmapFile(outputPath, resultBitmap)
        } catch (e: Exception) {
            e.printStackTrace()
            // On a write failure both paths are empty and no file is removed.
            return arrayOf(path, originDcimPath)
        }
        path = dcimPath(Axis.getService(AlbumService::class.java)?.copyImgToDCIM(
            context,
            outputPath
        ), outputPath)
        // When outputPath equals photoPath, this also deletes the input photo.
        if (outputResult.exists()) {
            outputResult.delete()
        }

        if (outputPath != photoPath) {
            originDcimPath = dcimPath(Axis.getService(AlbumService::class.java)?.copyImgToDCIM(
                context,
                photoPath
            ), photoPath)
            val originFile = File(photoPath)
            if (originFile.exists()) {
                originFile.delete()
            }
        }

        Log.e("PictureHandler", "save photo = " + System.currentTimeMillis())
        return arrayOf(path, originDcimPath)
    }

    /**
     * 当角度改变，bitmap的图像仍然没变，变得只有角度信息
     * 需要用矩阵旋转位图，最后创建新的bitmap
     */
    private fun correctOrientation(angle: Angle, src: Bitmap): Bitmap {
        Log.i(logTag, "correctOrientation")
        if (angle == Angle.ROTATE_90 || angle == Angle.ROTATE_270 || angle == Angle.ROTATE_180) {
            val matrix = Matrix()
            if (angle == Angle.ROTATE_90) {
                matrix.postRotate(-90f)
            } else if (angle == Angle.ROTATE_270) {
                matrix.postRotate(90f)
            } else if (angle == Angle.ROTATE_180) {
                matrix.postRotate(180f)
            }
            return Bitmap.createBitmap(src, 0, 0, src.width, src.height, matrix, false);
        }
        return src
    }

    /**
     * Decodes the photo, and when effect paths exist it adds one filter per path, processes the
     * file and suspends until onProcessFinish hands back the filtered bitmap, which replaces the
     * decoded one. A null bitmap from the listener makes the result null.
     */
    private suspend fun addFilters(effectPhoto: String, effectPaths: List<String>): Bitmap? {
        var result: Bitmap? = BitmapFactory.decodeFile(effectPhoto)
        if (effectPaths.isEmpty()) {
            return result
        }
        Log.i(logTag, "addFilter")
        // The coroutine resumes only from onProcessFinish; onGLFrameFinish does nothing.
        suspendCoroutine<Boolean> { continuation ->
            val imageFilterSessionWrapper: ImageFilterSessionWrapper = imageProcesses.imageFilterSessionWrapper
            for (path in effectPaths) {
                val filter = imageFilterSessionWrapper.addFilter(8, "-1")
                val conf = HashMap<Int, Any?>()
                conf[1] = path
                imageFilterSessionWrapper.updateFilterConf(filter, conf)
            }
            imageProcesses.setImagePath(effectPhoto, 1)

            imageProcesses.setImageProcessListener(object : ImageProcessListener {
                override fun onProcessFinish(bitmap: Bitmap?, basePath: String?, index: Int) {
                    Log.i(logTag, "addFilterOver")
                    result = bitmap
                    continuation.resume(true)
                }

                override fun onGLFrameFinish() {

                }
            })

            imageProcesses.startProcess()
        }

        // Runs only after the suspension ends, so the session is released once processing has
        // finished.
        imageProcesses.release()
        return result
    }

    /**
     * Setting inTargetDensity to the resource's own density stops decodeResource from scaling to
     * the screen, so the logo keeps its file's pixel size.
     */
    private fun loadResourceBitmap(res: Resources, resId: Int): Bitmap? {
        val tv = TypedValue()
        res.openRawResource(resId, tv)
        val opts = BitmapFactory.Options().apply {
            inTargetDensity = tv.density
        }
        return BitmapFactory.decodeResource(res, resId, opts)
    }

    /**
     * Example: on a 3000x4000 photo with a 200x100 logo, targetWidth is 433.3, widthRatio 2.167
     * and targetHeight 216.7. Both margins come to 100 pixels, so the logo's top-left corner lands
     * at (2466.7, 3683.3).
     */
    private fun drawAppLogo(bitmap: Bitmap, context: Context, canvas: Canvas) {
        val imgLogo = loadResourceBitmap(context.resources, R.drawable.camera_icon_logo)
        imgLogo ?: return
        val bitmapWidth = bitmap.width.toFloat()
        val bitmapHeight = bitmap.height.toFloat()

        val targetWidth = bitmapWidth * (52f / 360f)
        val widthRatio = targetWidth / imgLogo.width

        val targetHeight = imgLogo.height * widthRatio

        val rightSpace = 12f
        val bottomSpace = 16f

        val rightSpaceY = rightSpace * bitmapWidth / 360f
        val bottomSpaceY = bottomSpace * bitmapHeight / 640f
        val xScale = bitmapWidth - targetWidth - rightSpaceY
        val yScale = bitmapHeight - targetHeight - bottomSpaceY
        val matrix = Matrix()
        matrix.postScale(widthRatio, widthRatio)
        matrix.postTranslate(xScale, yScale)
        canvas.drawBitmap(imgLogo, matrix, null)
        // Safe to recycle here because drawBitmap has already drawn it onto the canvas.
        imgLogo.recycle()

    }

    /**
     * Skips a null view or one with zero width or height, because capture would otherwise try to
     * create a bitmap with a zero side.
     */
    private fun drawMark(bitmap: Bitmap, markInfo: MarkInfo, canvas: Canvas) {
        if (markInfo.markView != null) {
            if (markInfo.markView?.width == 0) {
                return
            }
            if (markInfo.markView?.height == 0) {
                return
            }
            val markUI: Bitmap = MarkViewCapturer.capture(markInfo, bitmap.width, bitmap.height)
            val matrix = computeMarkMatrix(markInfo, bitmap)
            canvas.drawBitmap(markUI, matrix, null)
            markUI.recycle()
            Axis.getService(WatermarkService::class.java)?.reportWatermarkConfigs("30052")
        }
    }

    /**
     * Returns a pure translation, because capture already scaled the mark to photo pixels. The
     * mark's preview position is mapped into the rotated photo's frame, then multiplied by the
     * same per-axis ratios that capture uses.
     */
    private fun computeMarkMatrix(markInfo: MarkInfo, bitmap: Bitmap): Matrix {
        DensityUtil.dp2px(12f)
        val matrix = Matrix()
        val previewHeight: Float =
            if (markInfo.angle == Angle.ROTATE_0 || markInfo.angle == Angle.ROTATE_180) {
                markInfo.previewWidth.toFloat()
            } else {
                markInfo.previewHeight.toFloat()
            }
        val previewWidth: Float =
            if (markInfo.angle == Angle.ROTATE_0 || markInfo.angle == Angle.ROTATE_180) {
                markInfo.previewHeight.toFloat()
            } else {
                markInfo.previewWidth.toFloat()
            }
        val rateX = bitmap.width / previewHeight
        val rateY = bitmap.height / previewWidth

        // Half sizes let the 90 and 270 cases turn the mark about its centre.
        val markWidth: Float = markInfo.markWidth / 2
        val markHeight: Float = markInfo.markHeight / 2

        val angle: Angle = markInfo.angle

        // Example at ROTATE_90 with y 500, markWidth 400 and markHeight 200: x is 500 + 100 - 200
        // = 400. At ROTATE_180 with previewWidth 1080, markWidth 400 and x 100, x mirrors to 580.
        val x: Float = when (angle) {
            Angle.ROTATE_90 -> {
                markInfo.y + markHeight - markWidth
            }

            Angle.ROTATE_270 -> {
                markInfo.previewHeight - markInfo.y - markHeight - markWidth
            }

            Angle.ROTATE_180 -> {
                markInfo.previewWidth - markInfo.markWidth - markInfo.x
            }

            Angle.ROTATE_0 -> {
                markInfo.x
            }
        }

        val y: Float = when (angle) {
            Angle.ROTATE_90 -> {
                markInfo.previewWidth - markInfo.x - markWidth - markHeight
            }

            Angle.ROTATE_270 -> {
                markInfo.x + markWidth - markHeight
            }

            Angle.ROTATE_180 -> {
                markInfo.previewHeight - markInfo.markHeight - markInfo.y
            }

            Angle.ROTATE_0 -> {
                markInfo.y
            }
        }

        // The watermark's own box in the mark view: an ink watermark view spans the preview and
        // draws its blocks inside it; any other mark view is all watermark.
        val box = (markInfo.markView as? WatermarkView)?.mCore?.getBlocks(1f)
            ?.fold(Rect()) { all, block -> all.apply { union(block.rect) } }
            ?: Rect(0, 0, markInfo.markWidth.toInt(), markInfo.markHeight.toInt())
        // These gaps are measured in preview units before scaling. Example at ROTATE_0 with
        // previewWidth 1080, x 700 and box.right 300: xSpace is 80, and with ySpace also below 200
        // the logo is dropped.
        val xSpace = previewHeight - (x + box.right)
        val ySpace = previewWidth - (y + box.bottom)
        // 水印靠近右下角时不绘制应用 logo
        if (xSpace < 200f && ySpace < 200f) {
            showAppLogo = false
        }

        // Example: x 100 at rateX 3 translates the mark 300 pixels across the photo.
        matrix.postTranslate(x * rateX, y * rateY)
        return matrix
    }

    /**
     * Drawn at the origin without scaling, since the canvas bitmap has the same size as the
     * rotated picture.
     */
    private fun drawBaseBitmap(baseBitmaps: Bitmap, canvas: Canvas) {
        canvas.drawBitmap(baseBitmaps, 0f, 0f, null)
    }

}
