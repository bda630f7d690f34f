/*
 * Handles file upload, compression and upload cancellation for Flutter over "com.ai.marki/upload".
 * setBinaryMessenger must run first, because it creates the channel and stores it for later
 * progress pushes. Each upload's subscription is kept under its file path, so cancelUploadFile can
 * dispose it. Progress is pushed to Flutter through "uploadProgressBack", and the final outcome
 * answers the original call's Result. Compression answers with the original path whenever the
 * service is missing or the compress call fails.
 */
package com.ai.marki.team.flutter.channel

import com.ai.marki.common.util.uploadFileWithProgress
import com.ai.marki.team.api.TeamCloudService
import com.ai.marki.team.flutter.IFlutterChannel
import com.dralavo.log.LogHelper
import io.flutter.plugin.common.BinaryMessenger
import io.flutter.plugin.common.MethodChannel
import io.flutter.plugin.common.MethodChannel.Result
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import tv.athena.core.axis.Axis
import app.upload.UploadResult

class UploadChannel : IFlutterChannel {

    /**
     * This map is keyed by file path. Uploading the same path again overwrites the entry, so only
     * the latest upload for that path can be cancelled.
     */
    private val disposables = HashMap<String, Disposable>()

    var channel: MethodChannel? = null

    override fun setBinaryMessenger(binaryMessenger: BinaryMessenger) {
        MethodChannel(binaryMessenger, "com.ai.marki/upload").let { platformChannel ->
            channel = platformChannel
            platformChannel.setMethodCallHandler { call, result ->
                when (call.method) {
                    "uploadFile" -> {
                        // The arguments must be a bare String path; any other type makes this cast
                        // throw.
                        uploadFile(call.arguments as String, result)
                    }
                    "compress" -> {
                        compressFile(call.arguments as String, result)
                    }
                    "cancelUploadFile" -> {
                        cancelUploadFile(call.arguments as String, result)
                    }
                    else -> {

                    }
                }
            }
        }
    }

    /**
     * 上传文件
     */
    private fun uploadFile(path: String, result: Result) {
        val disposable =
            uploadFileWithProgress(path).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ it: UploadResult? ->
                    if (it != null && it.complete) {
                        result.success(
                            mapOf(
                                "success" to true,
                                "url" to it.url
                            )
                        )
                        LogHelper.debug(TAG, "complete=${it.complete}, currSize = ${it.currSize}, totalSize=${it.totalSize}, url=${it.url}")
                    } else {
                        // Progress is a fraction from 0 to 1. For example, currSize 512 and
                        // totalSize 2048 give 0.25.
                        val progress = (it!!.currSize * 1.0 / it.totalSize)
                        channel?.invokeMethod(
                            "uploadProgressBack",
                            mapOf("path" to path, "progress" to progress)
                        )
                    }
                }, {
                    // Failures are still sent through success, with "success" set to false and the
                    // path included, so Flutter sees no channel error.
                    result.success(
                        mapOf(
                            "success" to false,
                            "path" to path
                        )
                    )
                })
        // The subscription is recorded only after subscribe returns.
        disposables[path] = disposable
    }

    private fun compressFile(path: String, result: Result) {
        Axis.getService(TeamCloudService::class.java)?.compress(path)
            ?.subscribeOn(Schedulers.io())
            ?.observeOn(AndroidSchedulers.mainThread())
            ?.subscribe({
                result.success(it)
            }, {
                // If compression fails, Flutter gets back the uncompressed input path.
                result.success(path)
            })
            ?: kotlin.run { result.success(path) }
    }

    /**
     * 取消上传
     */
    private fun cancelUploadFile(path: String, result: Result) {
        // An unknown path makes this a no-op, but the reply is still true.
        disposables[path]?.dispose()
        result.success(true)
    }

    companion object {
        private const val TAG = "UploadChannel"
    }
}
