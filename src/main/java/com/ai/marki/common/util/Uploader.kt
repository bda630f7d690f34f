/*
 * Uploads a file through one of two storage backends, chosen by a stored integer. uploadFile and
 * uploadFileWithProgress return the backend's Rx stream directly. uploadProgressFlow wraps the
 * progress stream in a Flow that ends on completion and keeps only the newest result for a slow
 * collector.
 */
package com.ai.marki.common.util

import com.dralavo.commonutil.util.PrefsUtil
import com.dralavo.log.LogHelper
import com.dralavo.storage.upload.aliyun.AliyunUploader
import com.dralavo.storage.upload.gcs.GcsUploader
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.buffer
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.catch
import app.upload.UploadResult

/*
 * 获取上传类型
 * 0:阿里云 其他:GCS
 */
val uploadType by lazy {
    // Read once per process, so later changes to key_upload_type go unseen; 0 or a missing key
    // selects Aliyun, any other value GCS.
    PrefsUtil.getStore().getInt("key_upload_type", 0)
}

/**
 * 上传时使用阿里云还是GCS
 */
private val shouldUseAliyun: Boolean
    get() = uploadType == 0

/*
 * 上传文件，使用阿里云或GCS
 *
 * @param filePath 文件绝对路径
 * @return 上传结果
 */
fun uploadFile(filePath: String): io.reactivex.Observable<UploadResult> {
    return if (shouldUseAliyun) {
        AliyunUploader.uploadFile(filePath)
    } else {
        GcsUploader.uploadFile(filePath)
    }
}

/*
 * 上传文件并获取进度，使用阿里云或GCS
 *
 * @param filePath 文件绝对路径
 * @return 上传结果
 */
fun uploadFileWithProgress(filePath: String): io.reactivex.Observable<UploadResult> {
    return if (shouldUseAliyun) {
        AliyunUploader.uploadFileWithProgress(filePath)
    } else {
        GcsUploader.uploadFileWithProgress(filePath)
    }
}


/*
 * 上传文件，在协程中使用此方法，会自动处理进度和完成状态
 *
 * @param filePath 文件绝对路径
 * @return Flow<UploadResult>
 */
fun uploadProgressFlow(filePath: String): Flow<UploadResult> {
    // Errors are dropped, so a failed upload just ends the flow without an exception.
    return createProgressFlow(filePath)
        .catch {  }
}

private fun createProgressFlow(filePath: String): Flow<UploadResult> = callbackFlow {
    val uploadObservable = if (shouldUseAliyun) {
        AliyunUploader.uploadFileWithProgress(filePath)
    } else {
        GcsUploader.uploadFileWithProgress(filePath)
    }

    // Each result is offered without suspending; the flow ends when currSize reaches totalSize or
    // complete is set, or with the error if the upload fails.
    uploadObservable.subscribe({ uploadResult ->
        // 1. 发送数据到流中
        channel.trySend(uploadResult)

        // 2. 判断是否完成，完成则关闭流
        val isFinished = uploadResult.currSize == uploadResult.totalSize || uploadResult.complete

        if (isFinished) {
            channel.close()
        }
    }, { error ->
        channel.close(error)
    })

    // 3. 等待流关闭，关闭时输出日志
    awaitClose {
        LogHelper.info("Uploader", "awaitClose filePath=$filePath")
    }
}.buffer(Channel.CONFLATED) // 合并缓冲，只保留最新的结果
