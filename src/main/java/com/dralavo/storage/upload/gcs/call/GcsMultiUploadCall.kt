/*
 * Streams one file to an upload URL and reports to a multi-value callback. Each progress tick from
 * the request body becomes an UploadResult sent through onNext. A successful response sends a
 * final result whose current and total lengths both equal the file size, followed by onComplete.
 * Failures from reading the body, from the HTTP status or from the Rx stream go to onError.
 * enqueue stores the Rx subscription so that cancel can dispose it.
 */
package com.dralavo.storage.upload.gcs.call

import android.util.Log

import com.dralavo.arch.observable.AsyncMultiCall
import com.dralavo.storage.upload.gcs.api.UploadFileApi
import com.dralavo.storage.upload.gcs.request.GcsUploadRequest
import com.dralavo.storage.upload.gcs.request.UploadFileRequestBody

import app.upload.MimeUtils
import app.upload.UploadLogDelegate
import app.upload.UploadResult

import io.reactivex.disposables.Disposable

import java.io.File

class GcsMultiUploadCall(
        private val mRequest: GcsUploadRequest,
        private val mUploadFileApi: UploadFileApi
) : AsyncMultiCall<UploadResult> {

    /**
     * Set only when the API returns an Observable; if it returns null this stays null and cancel
     * does nothing.
     */
    private var subscription: Disposable? = null

    override fun cancel() {
        // Disposing stops the callback from receiving any later response or stream error.
        subscription?.takeIf { !it.isDisposed }?.dispose()
    }

    override fun enqueue(callback: AsyncMultiCall.Callback<UploadResult>) {
        val requestBody = UploadFileRequestBody(mRequest.uploadFilePath, object : UploadFileRequestBody.SinkProgressListener {
            override fun onProgress(uploadFilePath: String, currLen: Long, totalLen: Long) {
                // Progress results pass false where the success result passes true; for example,
                // 512 of 2048 bytes gives currLen 512 and totalLen 2048.
                val result = UploadResult(uploadFilePath, mRequest.resultUrl(), false, currLen, totalLen)
                UploadLogDelegate.instance.d("Uploader", "UploadFileMultiCall onProgress, result url:${mRequest.resultUrl()}, curr:$currLen, total:$totalLen")
                result.also {
                    callback.onNext(it)
                }
            }

            override fun onError(throwable: Throwable) {
                callback.onError(throwable)
                UploadLogDelegate.instance.i("Uploader", "--------- gcsResumeableUpload end onError ---------")
            }

        })

        UploadLogDelegate.instance.i("Uploader", "--------- UploadFileMultiCall gcsResumeableUpload start ---------")
        UploadLogDelegate.instance.i("Uploader", "request url:${mRequest.uploadUrl}")
        // The raw token is logged only when it is null or empty; any other value prints as ***.
        UploadLogDelegate.instance.i("Uploader", "request token:${if (mRequest.token.isNullOrEmpty()) mRequest.token else "***"}")
        UploadLogDelegate.instance.i("Uploader", "request uploadFilePath:${mRequest.uploadFilePath}")
        // Exceptions thrown while building or subscribing the call, such as a null uploadFilePath
        // reaching File, are only logged, and the callback is not notified.
        try {
            // The mapping only reports through the callback; the emitted value itself is not used.
            subscription = mUploadFileApi.gcsResumeableUpload(mRequest.uploadUrl, MimeUtils.getMimeType(File(mRequest.uploadFilePath)), File(mRequest.uploadFilePath).length(), requestBody)
                        ?.map<Unit> { response ->
                                    UploadLogDelegate.instance.d("Uploader", "rsp code:${response.code()}")
                                    if (response.isSuccessful) {
                                        // The length is read again from disk, so a 2048-byte file
                                        // reports 2048 of 2048 whatever the last progress tick
                                        // said.
                                        val count = File(mRequest.uploadFilePath).length()
                                        UploadResult(mRequest.uploadFilePath, mRequest.resultUrl(), true, count, count)
                                                .also {
                                                    UploadLogDelegate.instance.i("Uploader", "success, result url:${mRequest.resultUrl()}")
                                                    UploadLogDelegate.instance.i("Uploader", "--------- UploadFileMultiCall gcsResumeableUpload end success ---------")
                                                    callback.onNext(it)
                                                    callback.onComplete()
                                                }
                                    } else {
                                        // isSuccessful covers 200 to 299; any other status, for
                                        // example 403, fails with the code and the error body
                                        // text.
                                        callback.onError(Exception("rsp code:${response.code()}, msg:${response.errorBody()?.string()}"))
                                    }
                            }
                        ?.subscribe({ }, { throwable ->
                            UploadLogDelegate.instance.i("Uploader", "--------- UploadFileMultiCall gcsResumeableUpload end onError ---------")
                            // Network and stream errors land here; the map lambda returns Unit, so
                            // the success consumer has nothing to do.
                            callback.onError(throwable)
                        })
        } catch (e: Exception) {
            e.printStackTrace()
            Log.e("Uploader", "UploadFileMultiCall:$e")
        }
    }
}
