/*
 * Uploads a local file to the cloud and reports each stage to an ICloudUploadListener as integer
 * result codes with CloudFileInfo metadata. upLoadFile2Cloud checks the path and size, reports
 * code 1 and then starts uploadFile, which subscribes on the IO scheduler and delivers progress,
 * completion (code 4) and failure (code 5) on the main thread. The single disposable field is
 * shared between uploadFile and cancelUpload2Cloud, so cancelling stops whichever upload was
 * started last. On Android 10 and later the local file is deleted once its upload completes.
 */
package com.ai.marki.team.cloud

import com.ai.marki.common.util.AndroidVersion
import com.ai.marki.common.util.FileUtil
import com.ai.marki.common.util.uploadFileWithProgress
import com.ai.marki.team.api.ICloudUploadListener
import com.ai.marki.team.api.TeamCloudService
import com.ai.marki.team.api.bean.CloudFileInfo
import com.ai.marki.team.moment.moment.PhotoCompression
import com.dralavo.log.LogHelper
import io.reactivex.Observable
import io.reactivex.disposables.Disposable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.io.File
import tv.athena.annotation.ServiceRegister
import tv.athena.util.encode.Md5Util

/**
 * 上传文件到云端的支持
 */
@ServiceRegister(serviceInterface = TeamCloudService::class)
class TeamCloudServiceImpl : TeamCloudService {

    /**
     * Subscription of the most recently started upload; replaced on each uploadFile call.
     */
    private var disposable: Disposable? = null


    override fun upLoadFile2Cloud(filePath: String?, callback: ICloudUploadListener?) {
        if (filePath.isNullOrEmpty()) {
            callback?.onResult(5)
            return
        }
        val file = File(filePath)
        if (file.exists()) {
            val fileLen = FileUtil.getFileSize(file)
            // The bound is inclusive, so a file of exactly 52428800 bytes is still uploaded.
            if (fileLen <= CLOUD_UPLOAD_MAX_FILE) {
                callback?.onResult(1, getCloudFileInfo(file))
                uploadFile(filePath, callback)
            } else {
                callback?.onResult(2, getCloudFileInfo(file))
            }
        } else {
            callback?.onResult(5, CloudFileInfo(file.name))
        }
    }

    /**
     * md5, ext and size are filled only while the file exists; otherwise only the name is set.
     */
    private fun getCloudFileInfo(file: File): CloudFileInfo {
        return CloudFileInfo(file.name).apply {
            if (file.exists()) {
                // 文件内容的md5
                md5 = Md5Util.getFileMd5(file)

                ext = try {
                    val name = file.name
                    // The extension keeps its dot: "a.jpg" gives ".jpg". A name without a dot
                    // makes lastIndexOf return -1, substring throws, and ext becomes "".
                    name.substring(name.lastIndexOf("."))
                } catch (e: StringIndexOutOfBoundsException) {
                    e.printStackTrace()
                    LogHelper.warn(TAG, "getCloudFileInfo ext ${e.message}")
                    ""
                }

                size = FileUtil.getFileSize(file)

            }
        }
    }

    private fun uploadFile(filePath: String, callback: ICloudUploadListener?) {
        val disposable = uploadFileWithProgress(filePath)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                {
                    // Integer percent, e.g. 512 of 2048 bytes gives 25.
                    if (it.currSize <= it.totalSize) {
                        val percent = it.currSize * 100 / it.totalSize
                        LogHelper.debug(TAG, "upLoadFile2Cloud progress $percent, result $it")
                        callback?.onProgress(percent.toInt(), CloudFileInfo(filePath))
                    }

                    if (it.complete) {
                        callback?.onResult(4,
                            getCloudFileInfo(File(filePath)).apply {
                                url = it.url ?: ""
                            })

                        if (AndroidVersion.isAndroid10OrLater()) {
                            val localFile = File(filePath)
                            if (localFile.exists()) {
                                localFile.delete()
                            }
                            LogHelper.debug(TAG, "isAboveQ cloud uploadFile complete, delete file $filePath")
                        }
                    }
                },
                {
                    callback?.onResult(5, getCloudFileInfo(File(filePath)), it)
                    LogHelper.debug(TAG, "upLoadFile2Cloud fail")
                }
            )
        // Overwrites the previous subscription without disposing it.
        this@TeamCloudServiceImpl.disposable = disposable
    }

    override fun compress(filePath: String) : Observable<String> {
        // Delegates to PhotoCompression and returns its observable unchanged.
        return  PhotoCompression(filePath, true).startObservable()
    }

    override fun cancelUpload2Cloud(filePath: String?) {
        LogHelper.debug(TAG, "cancelUpload2Cloud $disposable")
        // Already-disposed or absent subscriptions are skipped.
        disposable?.takeIf { !it.isDisposed }?.dispose()
    }

    companion object {
        private const val TAG = "TeamCloudServiceImpl"

        // 50MB
        private const val CLOUD_UPLOAD_MAX_FILE = 52428800L
    }
}
