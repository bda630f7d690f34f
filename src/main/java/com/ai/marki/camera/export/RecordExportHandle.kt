/*
 * Drives one export of a recorded video. It builds an ffmpeg rotation command from the mark angle,
 * then either runs it through FfmpegExporter or passes the source straight through. It copies the
 * result to the album and publishes the status to exportStatus. exportVideo starts the chain and
 * dispose cancels it; the exporter is kept so it can be released when the chain emits or fails.
 */
package com.ai.marki.camera.export

import android.util.Log
import androidx.lifecycle.MutableLiveData
import com.ai.marki.album.api.AlbumService
import com.ai.marki.camera.R
import com.ai.marki.camera.bean.MarkInfo
import com.ai.marki.camera.config.Angle
import com.ai.marki.common.util.LoadStatus
import com.dralavo.commonutil.system.RuntimeContext
import com.dralavo.commonutil.util.AppCacheFileUtil
import com.dralavo.commonutil.util.FileUtil
import io.reactivex.Observable
import io.reactivex.ObservableEmitter
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import tv.athena.core.axis.Axis
import java.io.File

/**
 * 录制视频导出：按拍摄角度写入旋转信息后保存到相册
 */
class RecordExportHandle(
  private val srcPath: String,
  private val markInfo: MarkInfo?,
  private val exportStatus: MutableLiveData<LoadStatus>
) {

  private var disposable: Disposable? = null
  private var exporter: FfmpegExporter? = null

  fun dispose() {
    disposable?.dispose()
  }

  fun exportVideo() {
    exportStatus.value = LoadStatus.STATUS_START

    // The chain has three stages: build the command, make a rotated copy or pass the source
    // through, and copy to the album. Work runs on the IO scheduler and results arrive on the main
    // thread, where LiveData.value must be set.
    disposable = Observable.create<String> { emitter ->
      emitFfmpegCommand(emitter)
    }.flatMap { command ->
      if (command.isNotEmpty()) {
        exporter = FfmpegExporter()
        exporter?.runCommand(command)
      } else {
        // With no rotation the source itself is copied, so tempPath equals srcPath below.
        Observable.just(srcPath)
      }
    }.flatMap { tempPath ->
      Observable.create<String> { emitter ->
        val albumService = Axis.getService(AlbumService::class.java)
        // The answer is the media-store uri ("" when the copy failed); the copy is the file of the
        // same name in the camera folder.
        val albumPath = albumService?.copyVideoToDCIM(RuntimeContext.getApplicationContext(), tempPath)
          ?.takeIf { it.isNotEmpty() }?.let { File(albumService.getCameraDir(), File(tempPath).name).absolutePath }

        // Source and temporary files are deleted only after the album copy is confirmed to exist;
        // on failure both stay.
        if (albumPath != null && File(albumPath).exists()) {
          emitter.onNext(albumPath)
          // 复制成功后删除下生产文件
          FileUtil.deletePath(srcPath)
          FileUtil.deletePath(tempPath)
        } else {
          emitter.onError(Throwable(RuntimeContext.getApplicationContext().getString(R.string.camera_save_album_fail)))
        }
      }
    }.subscribeOn(Schedulers.io())
      .observeOn(AndroidSchedulers.mainThread())
      .subscribe({
        Log.e("RecordExportHandle", "RecordExportHandle onProgress = $it")

        // Status code 0 with the album path as payload marks success.
        exportStatus.value = LoadStatus(0, null, it)

        exporter?.release()
      }) {
        Log.e("RecordExportHandle", "RecordExportHandle onError = ${it.message}")

        exportStatus.value = LoadStatus.failed(it.message)

        exporter?.release()
      }

  }

  private fun emitFfmpegCommand(emitter: ObservableEmitter<String>) {
    // A null markInfo or ROTATE_0 gives an empty string, which exportVideo treats as no command.
    val angle = when (markInfo?.angle) {
      Angle.ROTATE_90 -> "-metadata:s:v:0 rotate=90"
      Angle.ROTATE_180 -> "-metadata:s:v:0 rotate=180"
      Angle.ROTATE_270 -> "-metadata:s:v:0 rotate=270"
      else -> ""
    }
    if (angle.isNotEmpty()) {
      val name = srcPath.substringAfterLast(File.separator)
      val path = AppCacheFileUtil.getCacheDir(
        "temp"
      ).absolutePath + File.separator + name

      // E.g. ROTATE_90 with /x/rec.mp4 gives "ffmpeg -y -i /x/rec.mp4 -metadata:s:v:0 rotate=90
      // -codec copy <cache>/temp/rec.mp4". Streams are copied without re-encoding, only the
      // rotation tag is written, and -y overwrites an earlier temp file.
      val command = "ffmpeg -y -i $srcPath $angle -codec copy $path"

      emitter.onNext(command)
    } else {
      emitter.onNext(angle)
    }

  }

  companion object

}
