/*
 * Declares video chunking as a string Observable, plus cloud upload with an optional listener, and
 * cancellation.
 */
package com.ai.marki.team.api

import io.reactivex.Observable

interface TeamCloudService {
    /**
     * 视频分片处理
     */
    fun compress(filePath: String): Observable<String>
    fun upLoadFile2Cloud(filePath: String?, callback: ICloudUploadListener? = null)
    fun cancelUpload2Cloud(filePath: String? = null)
}
