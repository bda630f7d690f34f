/*
 * Receives upload progress per file, then a result code with an optional file info or error.
 */
package com.ai.marki.team.api

import com.ai.marki.team.api.bean.CloudFileInfo

interface ICloudUploadListener {
    fun onProgress(progress: Int, fileInfo: CloudFileInfo)
    fun onResult(code: Int, result: CloudFileInfo? = null, throwable: Throwable? = null)
}
