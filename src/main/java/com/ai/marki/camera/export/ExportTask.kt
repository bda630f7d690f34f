/*
 * Exports a local video into a cache folder through the video export library, applying the
 * recorder's filter configuration and, when present, a cached logo effect. Callers must set
 * context, srcPath and filterSession before enqueue. enqueue builds and starts the export, and its
 * listener updates one shared ExportState that goes to the callback on each progress step and at
 * the end.
 */
package com.ai.marki.camera.export

import android.content.Context
import android.util.Log
import com.dralavo.arch.observable.AsyncMultiCall
import com.dralavo.commonutil.util.AppCacheFileUtil
import com.zalsaza.VideoProcessTracer
import com.galvolia.camera.cmdline.IMediaListener
import com.zalsaza.api.process.VideoExport
import com.zalsaza.gpuimagefilter.filter.RecordFilterSessionWrapper
import com.zalsaza.mediaprocess.VideoFilter
import tv.athena.util.VersionUtil
import java.io.File

class ExportTask: AsyncMultiCall<ExportState> {

  lateinit var context: Context
  lateinit var srcPath: String
  lateinit var filterSession: RecordFilterSessionWrapper

  /**
   * The same instance is passed to every onNext, so a receiver that keeps it sees later changes
   * rather than a snapshot.
   */
  private val result = ExportState()

  override fun cancel() {
  }

  override fun enqueue(callback: AsyncMultiCall.Callback<ExportState>?) {

    val tmpDir = AppCacheFileUtil.getCacheDir("localvideopreview")

    // If the preview cache folder is missing, no export starts and the callback is never called.
    if (tmpDir != null && tmpDir.exists()) {

      val filter = VideoFilter(context)
      // 设置音量
      filter.musicVolume = 1.0f
      filter.videoVolume = 1.0f

      VideoProcessTracer.getInstace()
        .yyVersion = VersionUtil.getVersionName(context)

      // The output keeps the source's file name inside the cache folder, e.g. /x/rec.mp4 becomes
      // <cache>/rec.mp4.
      val albumPath = tmpDir.absolutePath + File.separator +
          srcPath.substringAfterLast(File.separator)

      val export = VideoExport(
        context, srcPath, albumPath,
        filter, true, false, null
      )

      export.setExportVideoQuality(23)
      export.setMaxExportBitrate(1.2f)
      export.setExportSize(1080, 1920)

      val filterPath = filterSession.filterConfig
      // A filter configuration is used only when it is set and not empty; the output size is
      // checked against it before its JSON is loaded.
      if (filterPath != null && filterPath.isNotEmpty()) {
        export.checkOutputSize(filterPath)

        export.getFFmpegFilterSessionWrapper().setFilterJson(filterPath)
      }

      applyLogoEffect(export)

      export.setMediaListener(object : IMediaListener {
        override fun onEnd() {
          Log.e("RecordViewModel", "onEnd")

          // Progress is forced to 100 and emitted before completion, so the callback sees a final
          // full state even if the last progress report was lower.
          result.success = true
          result.progress = 100
          callback?.onNext(result)

          callback?.onComplete()
        }

        override fun onError(type: Int, msg: String?) {
          result.success = false
          Log.e("RecordViewModel", "onError code = $type,msg = $msg")
          callback?.onError(Throwable(msg))
        }

        override fun onProgress(progress: Float) {
          Log.e("RecordViewModel", "progress = $progress")

          // Fraction to percent with truncation, e.g. 0.376 becomes 37.
          result.progress = (progress * 100).toInt()
          callback?.onNext(result)
        }

        override fun onExtraInfo(type: Int, msg: String?) {
          Log.e("RecordViewModel", "onExtraInfo code = $type,msg = $msg")

        }
      })

      export.export()
    }

  }

  /**
   * The layer is added only when the logoeffect cache folder is non-empty and holds
   * effect0.ofeffect; otherwise the export runs without a logo. WatermarkHelper.prepareWatermark
   * writes its logo image into the same folder.
   */
  private fun applyLogoEffect(export: VideoExport) {
    val effectFile = AppCacheFileUtil.getCacheDir("logoeffect") ?: return
    val list = effectFile.listFiles()
    if (list != null && list.isNotEmpty()) {
      val effectPath = effectFile.absolutePath+File.separator+"effect0.ofeffect"
      if (File(effectPath).exists()) {
        val layer = export.getFFmpegFilterSessionWrapper().addFilter(
          14, "-1"
        )

        val effectConfigs = HashMap<String, Int>(1)
        effectConfigs["0:Location"] = 1

        val config = HashMap<Int, Any>(2)
        config[1] = effectPath
        config[2] = effectConfigs

        // The layer id returned by addFilter ties this configuration to the layer just added.
        export.getFFmpegFilterSessionWrapper().updateFilterConf(layer, config)
      }
    }
  }

  companion object

}
