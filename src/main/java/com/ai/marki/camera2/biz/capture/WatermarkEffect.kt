/*
 * Places two overlays on the camera preview through IPreviewView: a logo effect built from an
 * asset image and a watermark effect drawn from the app's mark view. startWatermark works on the
 * IO dispatcher, first preparing and adding the logo unless shouldSkipLogo returns true, then
 * adding the watermark effect. updateWatermark later re-sends the watermark config under the same
 * effect id, and removeEffects drops both. The two id fields are the shared state: each is set to
 * -1 before its apply step and filled only once that effect is added. Positions are sent as
 * fractions of the preview, worked out per Angle.
 */
package com.ai.marki.camera2.biz.capture

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Matrix
import androidx.core.view.drawToBitmap
import com.ai.marki.camera.bean.MarkInfo
import com.ai.marki.camera.config.Angle
import com.ai.marki.camera2.biz.config.CameraFilter
import com.ai.marki.camera2.util.IndiaRegionChecker
import com.ai.marki.common.util.FileUtil
import com.ai.marki.setting.api.SettingService
import com.dralavo.log.LogHelper
import com.zalsaza.api.common.IPreviewView
import com.zalsaza.toolbox.file.FileUtils
import java.io.File
import java.util.HashMap
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.json.JSONObject
import tv.athena.core.axis.Axis
import tv.athena.util.RuntimeInfo

class WatermarkEffect(private val cameraControl: IPreviewView) {
    /**
     * Id of the configured logo effect, or -1 when there is none; removeEffects checks for -1.
     */
    var logoEffectId = -1
    /**
     * Id of the watermark effect, or -1; while it is -1, updateWatermark does nothing.
     */
    var watermarkEffectId = -1


    /**
     * 准备官方水印的logo图片
     */
    private fun prepareLogoBitmap(effectFile: File, markInfo: MarkInfo) {
        // The PNG is written into the effect file's folder, so a file with no parent returns here
        // and nothing is written.
        val absolutePath = effectFile.parentFile?.absolutePath ?: return
        val outSteamFile = absolutePath + File.separator + "watermark_noizz.png"
        // The old PNG is deleted before any checks, so the early return below leaves no logo image
        // from an earlier call.
        if (File(outSteamFile).exists()) {
            FileUtil.deleteFile(outSteamFile)
        }

        val out = if (IndiaRegionChecker.isIndia()) "logo_wm_id.png" else "logo_wm.png"
        val originBitmap = BitmapFactory.decodeStream(RuntimeInfo.sApp.assets.open(out))
        val logoWidth = getLogoWidth(markInfo)
        val logoHeight = getLogoHeight(markInfo)
        val bitmapWidth = originBitmap.width
        val bitmapHeight = originBitmap.height
        // Guards the scale divisions below against a zero size.
        if (logoWidth == 0.0f || logoHeight == 0.0f || bitmapWidth == 0 || bitmapHeight == 0) {
            LogHelper.error(LOG_TAG, "获取官方水印尺寸异常 logoWidth=$logoWidth logoHeight=$logoHeight bitmapWidth=$bitmapWidth bitmapHeight=$bitmapHeight")
            return
        }

        val matrix = Matrix()
        // The rotation is set first and postScale applies after it, so the scale factors act on
        // the rotated bitmap's axes. With a 208x120 asset at ROTATE_0, both factors are 0.5 and
        // the result is about 104x60.
        if (markInfo.angle != Angle.ROTATE_0) {
            matrix.setRotate(markInfo.angle.degree)
        }
        matrix.postScale(logoWidth / bitmapWidth, logoHeight / bitmapHeight)
        val outputBitmap = Bitmap.createBitmap(originBitmap, 0, 0, bitmapWidth, bitmapHeight, matrix, true)
        FileUtils.compressBitmap(outputBitmap, Bitmap.CompressFormat.PNG, outSteamFile, 100)
    }


    // filter 水印
    // camera 角度（方向）
    // 1. 把json里面的 locationMode替换
    private fun updateLocationMode(effectFile: File, angle: Angle) {
        // Rewrites the effect JSON in place, setting ext_data.locationMode only on the first entry
        // of filter_list; an empty list leaves the file unchanged. Malformed content, or a missing
        // ext_data, makes the org.json calls throw JSONException.
        val filePath = effectFile.absolutePath
        val content = FileUtil.readFileToString(filePath)
        val jsonObject = JSONObject(content)
        val filterArr = jsonObject.getJSONArray("filter_list")
        if (filterArr.length() <= 0) return
        // This mapping (0→0, 90→2, 180→3, 270→1) differs from the one in getWatermarkMode.
        val mode = when (angle) {
            Angle.ROTATE_0 -> 0
            Angle.ROTATE_90 -> 2
            Angle.ROTATE_180 -> 3
            Angle.ROTATE_270 -> 1
        }
        filterArr.getJSONObject(0).getJSONObject("ext_data").put("locationMode", mode)
        FileUtil.writeStringToFile(jsonObject.toString(), filePath)
    }


    private fun applyLogoEffect(markInfo: MarkInfo) {
        // Reset first, so any early return below leaves the id at -1 and removeEffects skips it.
        logoEffectId = -1
        if (shouldSkipLogo(markInfo)) {
            LogHelper.error(LOG_TAG, "不需要应用官方水印")
            return
        }
        val effectFile = CameraFilter.LOGO.effectFile?.takeIf { it.exists() }
        if (effectFile == null) {
            LogHelper.error(LOG_TAG, "logo滤镜没有对应的特效文件")
            return
        }
        // 修改filter 的 locationMode
        updateLocationMode(effectFile, markInfo.angle)
        // Both file edits happen before the effect is given the file path, so the effect reads the
        // rewritten JSON and the new logo PNG.
        prepareLogoBitmap(effectFile, markInfo)
        // The returned id is stored in logoEffectId only after its config has been sent.
        val effectId = cameraControl.addEffect(
                14,
                "-1"
        )
        val updateConfig = HashMap<String, Any>(3)
        // The offsets use the fixed 720x1280 size, not the real preview. At ROTATE_0, X is 0.5 ×
        // 720/30 = 12 and Y is 0.25 × 1280 × 0.01875 = 6.
        updateConfig["0:XOffset"] = 0.5 * getLogoWidthRatio(markInfo.angle, DEFAULT_WIDTH, DEFAULT_HEIGHT)
        updateConfig["0:YOffset"] = 0.25 * getLogoHeightRatio(markInfo.angle, DEFAULT_WIDTH, DEFAULT_HEIGHT)
        updateConfig["0:Scale"] = 1.0f
        // 1: effect file path, 2: filter config
        val effectUpdateConf = HashMap<Int, Any>(2)
        effectUpdateConf[1] = effectFile.absolutePath
        effectUpdateConf[2] = updateConfig
        cameraControl.updateEffectConf(effectId, effectUpdateConf)
        logoEffectId = effectId
    }


    private suspend fun applyWatermarkEffect(markInfo: MarkInfo) {
        // Reset before adding, so a missing RECORD file leaves the id at -1, which also makes
        // updateWatermark a no-op.
        watermarkEffectId = -1
        val watermarkFilterId = cameraControl.addEffect(
                31,
                "-1"
        )
        val file = CameraFilter.RECORD.effectFile?.takeIf { it.exists() }
        if (file == null) {
            LogHelper.error(LOG_TAG, "水印滤镜没有对应的特效文件")
            return
        }
        // The id is stored before the config call, so it stays set even if
        // updateWatermarkFilterConfig returns early because the mark view is missing.
        watermarkEffectId = watermarkFilterId
        updateWatermarkFilterConfig(watermarkFilterId, markInfo)
    }

    /**
     * Gives the mark's horizontal offset as a fraction of preview width, measured from the edge
     * that each angle uses as origin. For 90 and 270, x plus half the width is the mark's centre,
     * and half the height then places the box with its sides swapped. Example at ROTATE_180:
     * x=100, markWidth=300 and previewWidth=1000 give 1 - 400/1000 = 0.6.
     */
    private fun getWatermarkXRatio(markInfo: MarkInfo): Float {
        val markWidth = markInfo.markWidth / 2
        val markHeight = markInfo.markHeight / 2
        return when (markInfo.angle) {
            Angle.ROTATE_0 -> markInfo.x / markInfo.previewWidth // 截距0
            Angle.ROTATE_90 -> (markInfo.x + markWidth - markHeight) / markInfo.previewWidth // 截距0表示越右边
            Angle.ROTATE_180 -> 1 - (markInfo.x + markInfo.markWidth) / markInfo.previewWidth
            Angle.ROTATE_270 -> 1 - (markInfo.x + markWidth + markHeight) / markInfo.previewWidth
        }
    }

    // 0 竖向文字，文字在底部 => 旋转270度
    // 1 横向文字，文字在底部 => 旋转180度
    // 2 横向文字，文字在顶部 => 旋转0度
    // 3 竖向文字，文字在顶部 => 旋转90度
    private fun getWatermarkMode(markInfo: MarkInfo): Int {
        return when (markInfo.angle) {
            Angle.ROTATE_0 -> 2
            Angle.ROTATE_90 -> 3
            Angle.ROTATE_180 -> 1
            Angle.ROTATE_270 -> 0
        }
    }

    /**
     * Gives the vertical offset as a fraction of preview height. Example at ROTATE_0: y=1500,
     * markHeight=200 and previewHeight=2000 give 1 - 1700/2000 = 0.15, the gap below the mark.
     */
    private fun getWatermarkYRatio(markInfo: MarkInfo): Float {
        val markWidth = markInfo.markWidth / 2
        val markHeight = markInfo.markHeight / 2
        return when (markInfo.angle) {
            Angle.ROTATE_0 -> 1 - (markInfo.y + markInfo.markHeight) / markInfo.previewHeight // 角度0，截距0表示越下边
            Angle.ROTATE_90 -> (markInfo.y - markWidth + markHeight) / markInfo.previewHeight  // 角度90，截距0表示越上边
            Angle.ROTATE_180 -> markInfo.y / markInfo.previewHeight  // 角度180，截距0表示越上边
            Angle.ROTATE_270 -> 1 - (markInfo.y + markWidth + markHeight) / markInfo.previewHeight// 角度270，截距0表示越下边
        }
    }

    /**
     * Gives the mark view's extent along the preview width. This is the view's width at 0 and 180
     * and its height at 90 and 270, matching the rotated bitmap that is sent. A zero preview width
     * or a missing view gives 0.
     */
    private fun getWatermarkWRatio(markInfo: MarkInfo): Float {
        if (markInfo.previewWidth == 0f) return 0f
        return when (markInfo.angle) {
            Angle.ROTATE_0, Angle.ROTATE_180 -> markInfo.markView?.run { width / markInfo.previewWidth } ?: 0f
            Angle.ROTATE_90, Angle.ROTATE_270 -> markInfo.markView?.run { height / markInfo.previewWidth } ?: 0f
        }
    }

    /**
     * Gives about 104 for every angle, and getLogoHeight gives 60 for every angle, so the logo's
     * target size is the same in all orientations.
     */
    private fun getLogoWidth(markInfo: MarkInfo): Float {
        return when (markInfo.angle) {
            Angle.ROTATE_0, Angle.ROTATE_180 -> 104.00001f // 104
            else -> 104f
        }
    }

    private fun getLogoHeight(markInfo: MarkInfo): Float {
        return when (markInfo.angle) {
            Angle.ROTATE_0 -> 60f
            Angle.ROTATE_90 -> 60f
            Angle.ROTATE_180 -> 60f
            Angle.ROTATE_270 -> 60f
        }
    }

    /**
     * With a width of 720, this gives 720/30 = 24 at 0 and 180, and 720 × 0.0328125 = 23.625
     * otherwise.
     */
    private fun getLogoWidthRatio(angle: Angle, width: Float, height: Float): Float {
        return width * when (angle) {
            Angle.ROTATE_0, Angle.ROTATE_180 -> 1f / 30f // 24
            else -> 0.0328125f
        }
    }

    /**
     * With a height of 1280, this gives 1280 × 0.01875 = 24 at 0 and 180, and about 24.89
     * otherwise.
     */
    private fun getLogoHeightRatio(angle: Angle, width: Float, height: Float): Float {
        return height * when (angle) {
            Angle.ROTATE_0, Angle.ROTATE_180 -> 0.01875f // 24
            else -> 0.019444445f
        }
    }

    /**
     * 不能应用官方水印的case
     * 1.setting设置中 配置了移除官方水印
     * 2.app自己的水印被修改了位置，且水印过近
     */
    private fun shouldSkipLogo(markInfo: MarkInfo): Boolean {
        // 检查是否设置了去除官方水印
        if (Axis.getService(SettingService::class.java)?.shouldRemoveAppLogo() == true) {
            // Reached only when the service exists and returns true; a missing service counts as
            // not removing the logo.
            LogHelper.error(LOG_TAG, "相机设置中 配置了移除官方水印")
            return true
        }
        // The method returns true (skip the logo) only when neither test below sets the flag.
        // Example at ROTATE_0: xRatio 0.7 plus a width share of 0.2 gives xEnd 0.9, and with
        // yRatio 0.05 the flag stays false, so the logo is skipped.
        var watermarkTooClose = false
        when (markInfo.angle) {
            Angle.ROTATE_0, Angle.ROTATE_180 -> {
                val xRatio = getWatermarkXRatio(markInfo)
                val yRatio = getWatermarkYRatio(markInfo)
                val xEnd = xRatio + (markInfo.markWidth / markInfo.previewWidth)
                if (xEnd < 0.85 || yRatio > 0.10) {
                    watermarkTooClose = true
                }
            }
            Angle.ROTATE_90, Angle.ROTATE_270 -> {
                val xRatio = getWatermarkXRatio(markInfo)
                val yRatio = getWatermarkYRatio(markInfo)
                val yEnd = yRatio + (markInfo.markHeight / markInfo.previewWidth)
                // For turned marks, the flag stays false only if yEnd reaches 0.9 and xRatio stays
                // within 0.15.
                if (yEnd < 0.9 || xRatio > 0.15) {
                    watermarkTooClose = true
                }
            }
        }
        return !watermarkTooClose
    }


    suspend fun startWatermark(markInfo: MarkInfo) {
        // 应用官方水印
        withContext(Dispatchers.IO) {
            // The logo is applied first, then the watermark. The watermark step switches to Main
            // only to draw the view.
            applyLogoEffect(markInfo)
            applyWatermarkEffect(markInfo)
        }
    }

    /**
     * Removes only effects whose ids were stored by the apply steps.
     */
    fun removeEffects() {
        if (logoEffectId != -1) {
            cameraControl.removeEffect(logoEffectId)
        }
        if (watermarkEffectId != -1) {
            cameraControl.removeEffect(watermarkEffectId)
        }
    }

    suspend fun updateWatermark(markInfo: MarkInfo) {
        withContext(Dispatchers.IO) {
            if (watermarkEffectId != -1) {
                updateWatermarkFilterConfig(watermarkEffectId, markInfo)
            }
        }
    }

    // 把水印变到正的  再生成bitmap
    private suspend fun updateWatermarkFilterConfig(watermarkFilterId: Int, markInfo: MarkInfo) {
        // The RECORD file is checked again because updateWatermark calls in here without going
        // through applyWatermarkEffect.
        val file = CameraFilter.RECORD.effectFile?.takeIf { it.exists() }
        if (file == null) {
            LogHelper.error(LOG_TAG, "水印滤镜没有对应的特效文件")
            return
        }
        val markView = markInfo.markView
        if (markView == null) {
            LogHelper.error(LOG_TAG, "没有对应的水印view")
            return
        }
        // drawToBitmap renders the view and must run on the main thread; it throws if the view has
        // not been laid out yet.
        val drawToBitmap = withContext(Dispatchers.Main){ markView.drawToBitmap() }
        // 1: effect file path, 32: watermark bitmap, 2 and 8: filter config
        val updateWatermark = HashMap<Int, Any>()
        updateWatermark[1] = file.absolutePath
        // For a non-zero angle, a rotated copy is made and the drawn bitmap is recycled, so only
        // the bitmap under key 32 stays in use. At ROTATE_0 the drawn bitmap is sent as is.
        val rotateBitmap = if (markInfo.angle == Angle.ROTATE_0) drawToBitmap else {
            val matrix = Matrix()
            matrix.setRotate(markInfo.angle.degree)
            val rotateBitmap = Bitmap.createBitmap(drawToBitmap, 0, 0, drawToBitmap.width, drawToBitmap.height, matrix, true)
            drawToBitmap.recycle()
            rotateBitmap
        }
        updateWatermark[32] = rotateBitmap
        val conf = HashMap<String, Any>()
        // The offsets and width ratio are fractions of the preview, Mode comes from
        // getWatermarkMode, and Scale stays at 1.
        conf["0:XOffset"] = getWatermarkXRatio(markInfo)
        conf["0:YOffset"] = getWatermarkYRatio(markInfo)
        conf["0:Scale"] = 1f
        conf["0:WRatio"] = getWatermarkWRatio(markInfo)
        conf["0:Mode"] = getWatermarkMode(markInfo)
        updateWatermark[2] = conf
        updateWatermark[8] = conf
        cameraControl.updateEffectConf(watermarkFilterId, updateWatermark)
    }

    companion object {
        private const val LOG_TAG = "WatermarkEffect"
        /**
         * Fixed reference size, used only for the logo offsets whatever the real preview size is.
         */
        private const val DEFAULT_WIDTH = 720f
        private const val DEFAULT_HEIGHT = 1280f
    }
}
