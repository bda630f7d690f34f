/*
 * Prepares the logo effect for video export. It sizes the logo from the preview dimensions and
 * shooting angle, writes the location mode for that angle into the effect JSON, and regenerates
 * the logo image in the logoeffect cache folder, rotated and scaled. logoWidth and logoHeight only
 * compute values; prepareWatermark reads and overwrites files in place.
 */
package com.ai.marki.camera.export

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Matrix
import com.ai.marki.camera.bean.MarkInfo
import com.ai.marki.camera.config.Angle
import com.ai.marki.common.util.FileUtil
import com.dralavo.commonutil.system.RuntimeContext
import com.dralavo.commonutil.util.AppCacheFileUtil
import com.zalsaza.toolbox.file.FileUtils
import org.json.JSONObject
import java.io.File

object WatermarkHelper {

  /**
   * ROTATE_0 and ROTATE_180 scale by the preview height, the other angles by the width; for a
   * 1080×1920 preview both give 90 (1920×0.046875 and 1080/12).
   */
  fun logoWidth(angle:Angle,width: Float,height: Float):Float {
    return if (angle == Angle.ROTATE_0 || angle == Angle.ROTATE_180) {
      height * 0.046875f
    } else {
      width * (1 / 12f)
    }
  }
  /**
   * Likewise, both branches give 156 for a 1080×1920 preview: 1080×0.14444445 and 1920×0.08125.
   */
  fun logoHeight(angle:Angle,width: Float,height: Float):Float {
    return if (angle == Angle.ROTATE_0 || angle == Angle.ROTATE_180) {
      width * 0.14444445f
    } else {
      height * 0.08125f
    }
  }

  fun prepareWatermark(path: String,markInfo: MarkInfo) {
    // 主要需要更新水印效果：位置和图片内容
    if (path.isNotEmpty()) {

      if (File(path).exists()) {
        val content = FileUtil.readAsString(path)
        val effect = JSONObject(content)
        // getJSONArray throws when filter_list is missing, so the file must have one; only its
        // first entry is edited.
        val effectList = effect.getJSONArray("filter_list")
        if (effectList.length() > 0) {
          // 更新位置

          val locationMode = when(markInfo.angle) {
            Angle.ROTATE_0 -> 0
            Angle.ROTATE_90 -> 2
            Angle.ROTATE_180 -> 3
            Angle.ROTATE_270 -> 1
          }

          val extObj = effectList.getJSONObject(0)
            .getJSONObject("ext_data")

          // getInt throws unless ext_data already holds an integer locationMode.
          extObj.getInt("locationMode")

          extObj.put("locationMode",locationMode)

          FileUtil.writeStringToFile(effect.toString(),path)

          // 更新图片内容
          val logoPath = AppCacheFileUtil.getCacheDir("logoeffect")
            .absolutePath + File.separator + "watermark_noizz.png"
          // Any earlier logo is removed before the asset copy, and the image is processed only if
          // the copy produced the file.
          if (File(logoPath).exists()) FileUtil.deleteFile(logoPath)
          // 复制最新的图片文件到目标路径
          FileUtil.copyAssetFolder(
            RuntimeContext.getApplicationContext(), "logo_wm.png",
            logoPath
          )
          if (File(logoPath).exists()) {
            // Matrix的多图变换,相当于复合操作
            val matrix = Matrix()

            // The rotation is set first and postScale appends the scale, so the image is rotated
            // and then scaled.
            if (markInfo.angle != Angle.ROTATE_0) {
              // 顺时针方向
              matrix.setRotate(markInfo.angle.degree)
            }

            // 拿到原始的bitmap
            val bitmap = BitmapFactory.decodeFile(logoPath)

            // 这里看一下View的width和原始width的比例
            val logoH = logoHeight(markInfo.angle,markInfo.previewWidth,markInfo.previewHeight)
            val logoW = logoWidth(markInfo.angle,markInfo.previewWidth,markInfo.previewHeight)

            // Returns early for a zero preview size, leaving the unscaled asset copy in place.
            if (logoH == 0f || logoW == 0f) return

            // x is scaled by logoH over the bitmap width and y by logoW over its height, e.g. a
            // 200×100 bitmap with logoH 156 and logoW 90 gives 0.78 and 0.9.
            val widthRatio = logoH / bitmap.width
            val heightRatio = logoW / bitmap.height

            if (bitmap.width == 0 || bitmap.height == 0) return

            matrix.postScale(widthRatio, heightRatio)

            val targetBitmap = Bitmap.createBitmap(
              bitmap, 0, 0,
              bitmap.width, bitmap.height, matrix, true
            )

            if (File(logoPath).exists()) FileUtil.deleteFile(logoPath)

            // 保存为同名文件名
            FileUtil.saveBitmap(
              targetBitmap, logoPath,
              Bitmap.CompressFormat.PNG, 100
            )
          }

        }
      }
    }
  }

}
