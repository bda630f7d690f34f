/*
 * Runs one ffmpeg command line and exposes it as an RxJava Observable of the output path. Each
 * subscription first installs a fresh listener on this instance and then executes the command, so
 * the listener is per-run state. Both failures and extra-info reports end the stream with a JSON
 * error message.
 */
package com.ai.marki.camera.export

import android.util.Log
import com.ai.marki.common.util.GsonUtil
import com.galvolia.camera.cmdline.IMediaListener
import com.zalsaza.mediarecord.MediaBase
import io.reactivex.Observable
import io.reactivex.ObservableEmitter

/**
 * 视频导出管理器
 *
 */
class FfmpegExporter: MediaBase() {

  private fun emitCommand(command: String, emitter: ObservableEmitter<String>) {
    setMediaListener(
      ExportMediaListener(
        emitter, command
      )
    )

    executeCmd(command)
  }

  fun runCommand(command: String) = Observable.create<String> { emitter ->
    emitCommand(command, emitter)
  }

  class ExportMediaListener(
    private val emitter: ObservableEmitter<String>,
    private val command:String?
  ) : IMediaListener {
    override fun onEnd() {
      Log.e("ExportFFmpegExe", "onEnd,${command?.substringAfterLast(" ")}")
      // The output path is the command's last space-separated token, e.g. "... -codec copy
      // /c/temp/rec.mp4" yields /c/temp/rec.mp4.
      val path = command?.substringAfterLast(" ") ?: ""

      emitter.onNext(path)
    }

    override fun onError(type: Int, msg: String) {
      val map = hashMapOf<String, String>()
      map["type"] = type.toString()
      map["msg"] = msg
      // error is 0 here and 1 in onExtraInfo, so receivers can tell the two cases apart in the
      // JSON.
      map["error"] = "0"

      Log.e("ExportFFmpegExe", "onError = $map")

      emitter.onError(Throwable(GsonUtil.toJson(map)))
    }

    override fun onProgress(progress: Float) {
      Log.e("ExportFFmpegExe", "onProgress = $progress")
    }

    override fun onExtraInfo(type: Int, msg: String) {
      val map = hashMapOf<String, String>()
      map["type"] = type.toString()
      map["msg"] = msg
      map["error"] = "1"

      Log.e("ExportFFmpegExe", "onExtraInfo = $map")

      emitter.onError(Throwable(GsonUtil.toJson(map)))
    }
  }

  companion object

}
