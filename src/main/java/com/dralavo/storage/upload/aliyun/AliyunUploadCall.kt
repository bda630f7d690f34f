/*
 * Uploads one local file to an OSS bucket and reports only the outcome, without progress. enqueue
 * keeps the callback, builds the put request with cache-control metadata and starts the SDK task
 * that cancel can stop. On success the callback gets one result holding the file path and the URL
 * from the request; on failure it gets an error.
 */
package com.dralavo.storage.upload.aliyun

import com.alibaba.sdk.android.oss.ClientException
import com.alibaba.sdk.android.oss.ServiceException
import com.alibaba.sdk.android.oss.callback.OSSCompletedCallback
import com.alibaba.sdk.android.oss.internal.OSSAsyncTask
import com.alibaba.sdk.android.oss.model.ObjectMetadata
import com.alibaba.sdk.android.oss.model.PutObjectRequest
import com.alibaba.sdk.android.oss.model.PutObjectResult
import com.dralavo.arch.observable.AsyncCall
import app.upload.UploadResult

/**
 * Aliyun file upload call
 */
internal class AliyunUploadCall(private val mRequest: AliyunUploadRequest)
    : AsyncCall<UploadResult> {

    private var task: OSSAsyncTask<*>? = null
    private var callback: AsyncCall.Callback<UploadResult>? = null

    override fun cancel() {
        task?.cancel()
    }


    override fun enqueue(callback: AsyncCall.Callback<UploadResult>) {
        this.callback = callback

        val put = PutObjectRequest(mRequest.bucketName, mRequest.objectName, mRequest.uploadFilePath)
        val meta = ObjectMetadata()
        // Uses the same Cache-Control value as the progress variant, so both upload paths store
        // objects with identical caching metadata.
        meta.cacheControl = "public,max-age=31536000"
        put.metadata = meta

        task = mRequest.oss.asyncPutObject(put, object : OSSCompletedCallback<PutObjectRequest, PutObjectResult> {
            override fun onSuccess(request: PutObjectRequest?, result: PutObjectResult?) {
                this@AliyunUploadCall.callback?.onSuccess(UploadResult(
                    filePath = this@AliyunUploadCall.mRequest.uploadFilePath,
                    url = this@AliyunUploadCall.mRequest.url
                ))
            }

            override fun onFailure(request: PutObjectRequest?, clientEx: ClientException?, serviceEx: ServiceException?) {
                val e = clientEx ?: serviceEx
                // The client exception is preferred over the service exception, and a generic
                // RuntimeException replaces a missing one, so onFailure never receives null.
                this@AliyunUploadCall.callback?.onFailure(e ?: RuntimeException("upload file fail"))
            }
        })
    }
}
