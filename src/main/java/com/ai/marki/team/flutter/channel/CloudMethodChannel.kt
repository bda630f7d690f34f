/*
 * Serves the Flutter "com.ai.marki/cloud" channel, which picks a local file and uploads it to
 * cloud storage. setBinaryMessenger must run first to create the channel that outgoing updates
 * use. An "uploadFile" call stores a space limit and opens the system file picker. The chosen path
 * comes back later as a FileSelectedResult through the Sly bus, subscribed in init.
 * onFileSelectedResultEvent checks that the file exists and checks its size, then hands the path
 * to TeamCloudService. Progress and result callbacks are sent back to Flutter as JSON strings, and
 * releaseSource unsubscribes and cancels any upload.
 */
package com.ai.marki.team.flutter.channel

import android.content.Intent
import com.ai.marki.common.util.FileUtil
import com.ai.marki.common.util.GsonUtil
import com.ai.marki.team.api.ICloudUploadListener
import com.ai.marki.team.api.TeamCloudService
import com.ai.marki.team.api.bean.CloudFileInfo
import com.ai.marki.team.flutter.FlutterChannelManager
import com.ai.marki.team.flutter.FlutterTeamActivity
import com.ai.marki.team.flutter.IFlutterChannel
import io.flutter.plugin.common.BinaryMessenger
import io.flutter.plugin.common.MethodCall
import io.flutter.plugin.common.MethodChannel
import java.io.File
import tv.athena.annotation.MessageBinding
import tv.athena.core.axis.Axis
import tv.athena.core.sly.Sly

/**
 * 处理和Flutter有关的云盘文件上传功能
 */
class CloudMethodChannel : IFlutterChannel {

    /**
     * Null until setBinaryMessenger runs, so sends made before that are skipped through the safe
     * calls.
     */
    private var channel: MethodChannel? = null

    /**
     * 用户最多使用空间的限制
     */
    private var maxSpaceSize: Int = 1024 * 1024 * 1024

    init {
        // Subscribing at construction means picker results are delivered from now until
        // releaseSource unsubscribes.
        Sly.subscribe(this)
    }

    /**
     * 对于这个 Channel 中转过来的 Method 调用进行派发处理
     */
    private fun handleMethodCall(call: MethodCall, result: MethodChannel.Result) {
        when (call.method) {
            "uploadFile" -> {
                // A non-Int or null argument keeps the previous limit, which starts at
                // 1024*1024*1024 = 1,073,741,824 bytes.
                val space = (call.arguments as? Int) ?: maxSpaceSize
                pickFile(space, result)
            }
            "openFile" -> {
                openFile(call.arguments, result)
            }
            "cancelUploadFile" -> {
                cancelUpload(result)
            }

            "releaseSource" -> {
                releaseSource()
            }
        }
    }

    private fun cancelUpload(result: MethodChannel.Result) {
        // The reply is true whether or not the service exists or an upload is running.
        Axis.getService(TeamCloudService::class.java)?.cancelUpload2Cloud()
        result.success(true)
    }

    private fun openFile(filePath: Any, result: MethodChannel.Result) {
        // Only String paths are handled. The reply is FileUtil.openFile's return value, using the
        // current activity.
        if (filePath is String) {
            result.success(FileUtil.openFile(FlutterChannelManager.getActivity(), filePath))
        }
    }

    private fun releaseSource() {
        Sly.unSubscribe(this)
        Axis.getService(TeamCloudService::class.java)?.cancelUpload2Cloud()
    }

    /**
     * 向 Flutter 发送文件上传进度数据
     */
    fun sendUploadProgress(progress: UploadFileProgress) {
        // The progress object is serialized with Gson, so the Dart side receives a JSON string
        // rather than a map.
        channel?.invokeMethod("setUploadProgress", GsonUtil.toJson(progress))
    }

    /**
     * 向 Flutter 发送文件上传结果数据
     */
    fun sendUploadResult(result: UploadFileResult) {
        channel?.invokeMethod("setUploadResult", GsonUtil.toJson(result))
    }

    /**
     * 挑选文件，准备上传
     */
    private fun pickFile(spaceSize: Int, result: MethodChannel.Result) {
        // The limit is stored because it is read later, in onFileSelectedResultEvent, when the
        // picker result arrives as a separate event.
        maxSpaceSize = spaceSize
        val getIntent = Intent(Intent.ACTION_GET_CONTENT)
        getIntent.type = "*/*"
        getIntent.addCategory(Intent.CATEGORY_OPENABLE)
        // The picker is started with request code 100, and nothing happens if there is no current
        // activity. The result object is not answered here; the outcome reaches Flutter later
        // through setUploadResult.
        FlutterChannelManager.getActivity()?.startActivityForResult(getIntent, 100)
    }

    /**
     * 选择了存储的文件，开始上传到云盘
     */
    @MessageBinding(scheduler = 0)
    fun onFileSelectedResultEvent(event: FlutterTeamActivity.FileSelectedResult) {
        // A null path is checked as "", so a missing or nonexistent path reports code 5 with no
        // file info.
        if (!FileUtil.fileExists(event.path ?: "")) {
            sendUploadResult(UploadFileResult(5, null))
            return
        }

        val file = File(event.path!!)

        val fileSize = FileUtil.getFileSize(file)
        // The fixed cap is 50 MiB (52,428,800 bytes). It is tested before the space limit, so a 60
        // MiB file gets code 2 even if the limit is 1 GiB.
        if (fileSize > 50 * 1L * 1024 * 1024) {
            sendUploadResult(
                UploadFileResult(
                    2,
                    CloudFileInfo(file.name)
                )
            )
        } else if (fileSize > maxSpaceSize) {
            // The Int limit is widened to Long for the comparison. With a limit of 10,000,000, a
            // 20,000,000-byte file gets code 3.
            sendUploadResult(
                UploadFileResult(
                    3,
                    CloudFileInfo(file.name)
                )
            )
        } else {
            // If the service is absent, no result is ever sent for this file.
            Axis.getService(TeamCloudService::class.java)?.upLoadFile2Cloud(event.path, object : ICloudUploadListener {

                override fun onResult(code: Int, bean: CloudFileInfo?, t: Throwable?) {
                    // The service's code and file info are passed through unchanged, and the
                    // throwable is not forwarded.
                    sendUploadResult(UploadFileResult(code, bean))
                }

                override fun onProgress(progress: Int, fileInfo: CloudFileInfo) {
                    sendUploadProgress(UploadFileProgress(progress, fileInfo))
                }

            })
        }
    }

    override fun setBinaryMessenger(binaryMessenger: BinaryMessenger) {
        // The channel name must match the one the Dart side opens.
        channel = MethodChannel(binaryMessenger, "com.ai.marki/cloud").apply {
            setMethodCallHandler(::handleMethodCall)
        }
    }
}
