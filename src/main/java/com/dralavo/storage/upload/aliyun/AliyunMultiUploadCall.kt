/*
 * Uploads one local file to an OSS bucket and reports it as a stream: progress events go to onNext
 * while bytes remain, then one final result goes to onNext followed by onComplete, or onError on
 * failure. enqueue stores the callback, builds the put request with cache-control metadata,
 * attaches the progress listener and starts the SDK task that cancel later stops. lastProgress is
 * shared between the progress and completion callbacks so the final event can carry the last
 * reported size.
 */
package com.dralavo.storage.upload.aliyun

import com.alibaba.sdk.android.oss.ClientException
import com.alibaba.sdk.android.oss.ServiceException
import com.alibaba.sdk.android.oss.callback.OSSCompletedCallback
import com.alibaba.sdk.android.oss.callback.OSSProgressCallback
import com.alibaba.sdk.android.oss.internal.OSSAsyncTask
import com.alibaba.sdk.android.oss.model.ObjectMetadata
import com.alibaba.sdk.android.oss.model.PutObjectRequest
import com.alibaba.sdk.android.oss.model.PutObjectResult
import com.dralavo.arch.observable.AsyncMultiCall
import app.upload.UploadResult

/**
 * Aliyun file upload call
 */
internal class AliyunMultiUploadCall(private val mRequest: AliyunUploadRequest)
    : AsyncMultiCall<UploadResult> {

    /**
     * Assigned only in enqueue, so calling cancel before enqueue does nothing.
     */
    private var task: OSSAsyncTask<*>? = null
    private var callback: AsyncMultiCall.Callback<UploadResult>? = null
    /**
     * Latest progress snapshot; onSuccess reuses its currSize for the final event.
     */
    private var lastProgress: UploadResult? = null

    override fun cancel() {
        task?.cancel()
    }

    override fun enqueue(callback: AsyncMultiCall.Callback<UploadResult>) {
        this.callback = callback

        val put = PutObjectRequest(mRequest.bucketName, mRequest.objectName, mRequest.uploadFilePath)
        val meta = ObjectMetadata()
        meta.cacheControl = "public,max-age=31536000"
        put.metadata = meta

        // 上传进度
        put.progressCallback = object : OSSProgressCallback<PutObjectRequest> {
            override fun onProgress(request: PutObjectRequest?, currentSize: Long, totalSize: Long) {
                val p = UploadResult(
                    filePath = this@AliyunMultiUploadCall.mRequest.uploadFilePath,
                    url = this@AliyunMultiUploadCall.mRequest.url,
                    complete = currentSize >= totalSize,
                    currSize = currentSize,
                    totalSize = totalSize
                )
                lastProgress = p

                // The event where currentSize reaches totalSize is stored but not emitted, so the
                // single complete event comes from onSuccess after the server confirms; for
                // example 100 of 100 bytes updates lastProgress but sends nothing.
                if (currentSize < totalSize) {
                    this@AliyunMultiUploadCall.callback?.onNext(p)
                }
            }
        }
        task = mRequest.oss.asyncPutObject(put, object : OSSCompletedCallback<PutObjectRequest, PutObjectResult> {
            override fun onSuccess(request: PutObjectRequest?, result: PutObjectResult?) {
                // With no progress reported, only path and URL are set and the other fields keep
                // their defaults.
                val uploadResult = if (lastProgress == null) {
                    UploadResult(
                        filePath = this@AliyunMultiUploadCall.mRequest.uploadFilePath,
                        url = this@AliyunMultiUploadCall.mRequest.url
                    )
                } else {
                    // currSize fills both size fields, so a last progress of 80 of 100 yields a
                    // final 80 of 80.
                    val size = lastProgress?.currSize ?: 0
                    UploadResult(
                        filePath = this@AliyunMultiUploadCall.mRequest.uploadFilePath,
                        url = this@AliyunMultiUploadCall.mRequest.url,
                        complete = true,
                        currSize = size,
                        totalSize = size
                    )
                }
                this@AliyunMultiUploadCall.callback?.onNext(uploadResult)
                // onNext runs before onComplete so subscribers receive the final result before the
                // stream ends.
                this@AliyunMultiUploadCall.callback?.onComplete()
            }

            override fun onFailure(request: PutObjectRequest?, clientEx: ClientException?, serviceEx: ServiceException?) {
                // The client exception wins over the service exception; if both are null a generic
                // RuntimeException is sent, so onError always gets a non-null error.
                val e = clientEx ?: serviceEx
                this@AliyunMultiUploadCall.callback?.onError(e ?: RuntimeException("upload file fail"))
            }
        })
    }
}
