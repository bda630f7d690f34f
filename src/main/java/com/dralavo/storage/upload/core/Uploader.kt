package com.dralavo.storage.upload.core

import androidx.annotation.Keep
import app.upload.UploadResult
import io.reactivex.Observable

/**
 * 上传接口
 */
@Keep
interface Uploader {

    /**
     * 上传文件，没有进度，只有上传成功才告之
     */
    fun uploadFile(filePath: String): Observable<UploadResult>

    /**
     * 上传文件, 有进度, 如果上传成功, 则进度最后一个的complete为true
     */
    fun uploadFileWithProgress(filePath: String): Observable<UploadResult>

}
