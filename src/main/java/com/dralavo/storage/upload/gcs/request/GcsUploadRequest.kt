/*
 * Mutable holder for one upload's target, file and token, which also builds the result URL and the
 * resumable-session URL.
 */
package com.dralavo.storage.upload.gcs.request

import android.net.Uri
import androidx.annotation.Keep

@Keep
data class GcsUploadRequest(
        var uploadUrl: String? = null,
        var token: String? = null,
        var objectName: String? = null,
        var uploadFilePath: String? = null,
        var bucketName: String? = null,
        var domain: String? = null,
        var cacheControl:String?=null
){
    companion object {
        /**
         * A getter, so the server base is reread on each use; when it is null, the default storage
         * host is used.
         */
        private val GCS_UPLOAD_BASE get() = (com.ai.marki.common.net.ServerSetting.baseUrl ?: "https://storage.googleapis.com/") + "upload/storage/v1/b/"
    }
    fun resultUrl(): String? {
        return "$domain$objectName"
    }

    fun gcsResumableMateUrl(): String {
        return "${GCS_UPLOAD_BASE}$bucketName/o?uploadType=resumable&name=${Uri.encode(objectName)}"
    }

}
