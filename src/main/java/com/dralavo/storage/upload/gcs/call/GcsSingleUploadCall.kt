/*
 * Uploads one file to an upload URL and reports a single outcome. Progress from the request body
 * is only logged. A successful response yields an UploadResult whose current and total lengths
 * both equal the file size, passed to onSuccess. Body read errors, non-2xx statuses and stream
 * errors go to onFailure. The Rx subscription is kept so cancel can dispose it. Nothing here
 * catches exceptions raised while building the request; they propagate out of enqueue.
 */
package com.dralavo.storage.upload.gcs.call

import com.dralavo.arch.observable.AsyncCall
import com.dralavo.storage.upload.gcs.api.UploadFileApi
import com.dralavo.storage.upload.gcs.request.GcsUploadRequest
import com.dralavo.storage.upload.gcs.request.UploadFileRequestBody

import app.upload.MimeUtils
import app.upload.UploadLogDelegate
import app.upload.UploadResult

import io.reactivex.disposables.Disposable

import java.io.File

class GcsSingleUploadCall(
        private val mRequest: GcsUploadRequest,
        private val mUploadFileApi: UploadFileApi
) : AsyncCall<UploadResult> {

    /**
     * Null before enqueue, or when the API returns a null Observable.
     */
    private var subscription: Disposable? = null

    override fun cancel() {
        subscription?.takeIf { !it.isDisposed }?.dispose()
    }

    override fun enqueue(callback: AsyncCall.Callback<UploadResult>) {
        val requestBody = UploadFileRequestBody(mRequest.uploadFilePath, object : UploadFileRequestBody.SinkProgressListener {
            override fun onProgress(uploadFilePath: String, currLen: Long, totalLen: Long) {
                // Progress is written to the log and never forwarded to the callback.
                UploadLogDelegate.instance.d("Uploader", "UploadFileCall onProgress, result url:${mRequest.resultUrl()}, curr:$currLen, total:$totalLen")
            }

            override fun onError(throwable: Throwable) {
                // A failure while streaming the file ends the call through onFailure.
                callback.onFailure(throwable)
                UploadLogDelegate.instance.i("Uploader", "--------- gcsResumeableUpload end onError ---------")
            }

        })

        UploadLogDelegate.instance.i("Uploader", "--------- UploadFileCall gcsResumeableUpload start ---------")
        UploadLogDelegate.instance.i("Uploader", "request url:${mRequest.uploadUrl}")
        // The raw token is printed only when null or empty; otherwise it is masked as ***.
        UploadLogDelegate.instance.i("Uploader", "request token:${if (mRequest.token.isNullOrEmpty()) mRequest.token else "***"}")
        UploadLogDelegate.instance.i("Uploader", "request uploadFilePath:${mRequest.uploadFilePath}")
        // The mapping only reports through the callback; the emitted value itself is not used.
        subscription = mUploadFileApi.gcsResumeableUpload(mRequest.uploadUrl, MimeUtils.getMimeType(File(mRequest.uploadFilePath)), File(mRequest.uploadFilePath).length(), requestBody)
                ?.map<Unit> { response ->
                            UploadLogDelegate.instance.d("Uploader", "rsp code:${response.code()}")
                            if (response.isSuccessful) {
                                // The size is reread from disk, so a 4096-byte file reports 4096
                                // of 4096.
                                val count = File(mRequest.uploadFilePath).length()
                                UploadResult(mRequest.uploadFilePath, mRequest.resultUrl(), true, count, count)
                                            .also {
                                                UploadLogDelegate.instance.i("Uploader", "success, result url:${mRequest.resultUrl()}")
                                                UploadLogDelegate.instance.i("Uploader", "--------- UploadFileCall gcsResumeableUpload end success ---------")
                                                callback.onSuccess(it)
                                            }
                            } else {
                                // Any status outside 200 to 299, such as 308 or 500, fails with
                                // the code and the error body text.
                                callback.onFailure(Exception("rsp code:${response.code()}, msg:${response.errorBody()?.string()}"))
                            }
                    }
                ?.subscribe({ }, { throwable ->
                    UploadLogDelegate.instance.i("Uploader", "--------- gcsResumeableUpload end onError ---------")
                    // Reached for transport errors and for exceptions thrown inside the map step.
                    callback.onFailure(throwable)
                })
    }
}
