/*
 * Uploads a local file to cloud storage in three chained steps: it requests an access token for
 * the file's MIME type, posts JSON metadata to a resumable-session URL to obtain an upload
 * location, then hands the filled request to an upload call. The two public methods share the same
 * token and location steps. They differ only in whether the final step uses a single call or a
 * multi-call that can report progress. The request object is created once per upload and is
 * mutated along the chain, gaining its upload URL from the location step. The two APIs are shared,
 * lazily created Retrofit services.
 */
package com.dralavo.storage.upload.gcs

import android.text.TextUtils
import com.dralavo.arch.observable.ObservableFactory
import com.dralavo.common.ZCOMM.StorageTokenRsp
import com.dralavo.storage.upload.core.Uploader
import com.dralavo.storage.upload.gcs.api.GcsTokenApi
import com.dralavo.storage.upload.gcs.api.UploadFileApi
import com.dralavo.storage.upload.gcs.call.GcsMultiUploadCall
import com.dralavo.storage.upload.gcs.call.GcsSingleUploadCall
import com.dralavo.storage.upload.gcs.proto.StorageTokenReq
import com.dralavo.storage.upload.gcs.proto.UserId
import com.dralavo.storage.upload.gcs.request.GcsUploadRequest
import app.cloudauth.CloudTokenResponse
import app.host.HostInfoHolder
import app.upload.MimeUtils
import app.upload.UploadResult
import app.upload.UploadLogDelegate
import io.reactivex.Observable
import io.reactivex.schedulers.Schedulers
import java.io.File
import okhttp3.MediaType
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody
import org.json.JSONException
import org.json.JSONStringer

/**
 * Singleton uploader whose only state is the two lazily created APIs, so concurrent uploads share
 * them but never share a request object.
 */
object GcsUploader : Uploader {

    /**
     * Built on first use from the host's Retrofit instance, so the host must be set up before the
     * first upload is started.
     */
    private val gcsTokenApi: GcsTokenApi by lazy {
        HostInfoHolder.instance.retrofit
                .create(GcsTokenApi::class.java)
    }

    private val uploadApi: UploadFileApi by lazy {
        HostInfoHolder.instance.retrofit
                .create(UploadFileApi::class.java)
    }

    /**
     * Emits the result of the single-call upload once the token and location steps succeed; an
     * error at any step ends the stream with that error.
     */
    override fun uploadFile(filePath: String): Observable<UploadResult> {
        return gcsTokenApi.getGoogleToken(buildTokenReq(MimeUtils.getMimeType(File(filePath))))
            .map {
                // convertToken throws for an unknown response type, which turns into an onError on
                // the returned stream.
                createUploadRequest(convertToken(it), filePath)
            }
            .observeOn(Schedulers.io())
            .flatMap { uploadRequest ->
                val resumeUrl: String = uploadRequest.gcsResumableMateUrl()
                UploadLogDelegate.instance.i("GcsUploader", "uploadFile resumeUrl:$resumeUrl")

                // A null cache-control value still produces a JSON object, for example
                // {"cacheControl":""}.
                val cacheControl = buildCacheControlJson(uploadRequest.cacheControl ?: "")
                UploadLogDelegate.instance.i("GcsUploader", "cacheControl:$cacheControl")

                // Only whether a token exists is logged, so the access token itself never reaches
                // the log.
                UploadLogDelegate.instance.i("GcsUploader", "token present:" + !uploadRequest.token.isNullOrEmpty())
                // contentType and contentLength describe the file that will follow, while
                // xContentType and xContentLength describe this JSON body; xContentLength is its
                // UTF-8 byte count.
                val requestBody = RequestBody.create("application/json".toMediaTypeOrNull(), cacheControl)
                uploadApi
                    .getUploadLocation(url = resumeUrl, contentType = MimeUtils.getMimeType(File(filePath))
                        , contentLength = File(filePath).length().toString()
                        , authorization = "Bearer " + uploadRequest.token
                        , xContentType = "application/json; charset=UTF-8"
                        , xContentLength = cacheControl.toByteArray().size.toString()
                        , body = requestBody
                    )
                    .observeOn(Schedulers.io())
                    .map {
                        // If the response has no location header, uploadUrl becomes null and the
                        // next step receives it unchanged.
                        val location = it.headers()["location"]
                        UploadLogDelegate.instance.i("GcsUploader", "uploadFile location:$location")
                        uploadRequest.uploadUrl = location
                        uploadRequest
                    }
            }
            .observeOn(Schedulers.io())
            .flatMap { uploadRequest ->
                ObservableFactory.fromCall(GcsSingleUploadCall(uploadRequest, uploadApi)) as Observable<UploadResult>
            }
    }

    /**
     * Identical to uploadFile up to the last step, which wraps a GcsMultiUploadCall with
     * fromMultiCall instead of a single call.
     */
    override fun uploadFileWithProgress(filePath: String): Observable<UploadResult> {
        return gcsTokenApi.getGoogleToken(req = buildTokenReq(MimeUtils.getMimeType(File(filePath))))
            .map {
                createUploadRequest(convertToken(it), filePath)
            }
            .observeOn(Schedulers.io())
            .flatMap { uploadRequest ->
                val resumeUrl: String = uploadRequest.gcsResumableMateUrl()
                UploadLogDelegate.instance.i("GcsUploader", "uploadFileWithProgress resumeUrl:$resumeUrl")
                val cacheControl = buildCacheControlJson(uploadRequest.cacheControl ?: "")
                UploadLogDelegate.instance.i("GcsUploader", "cacheControl:$cacheControl")
                UploadLogDelegate.instance.i("GcsUploader", "token present:" + !uploadRequest.token.isNullOrEmpty())
                val requestBody = RequestBody.create("application/json".toMediaTypeOrNull(), cacheControl)
                uploadApi
                    .getUploadLocation(url = resumeUrl
                        , contentType = MimeUtils.getMimeType(File(filePath))
                        , contentLength = File(filePath).length().toString()
                        , authorization = "Bearer " + uploadRequest.token
                        , xContentType = "application/json; charset=UTF-8"
                        , xContentLength = cacheControl.toByteArray().size.toString()
                        , body = requestBody
                    )
                    .observeOn(Schedulers.io())
                    .map {
                        val location = it.headers()["location"]
                        UploadLogDelegate.instance.i("GcsUploader", "uploadFileWithProgress location:$location")
                        uploadRequest.uploadUrl = location
                        uploadRequest
                    }
            }
            .observeOn(Schedulers.io())
            .flatMap { uploadRequest ->
                ObservableFactory.fromMultiCall(GcsMultiUploadCall(uploadRequest, uploadApi)) as Observable<UploadResult>
            }
    }

    /**
     * Sends the app user's id, user agent, device id and country along with the MIME type, so the
     * token is issued for that user and content type.
     */
    private fun buildTokenReq(mimeType: String): StorageTokenReq {
        val appIdentity = HostInfoHolder.instance.appIdentity

        val uid = UserId.newBuilder()
            .setLUid(appIdentity.getUserId())
            .setSVersion(appIdentity.getUserAgent())
            .setSGuid(appIdentity.getDeviceId())
            .setSCountry(appIdentity.getCountry())
            .build()

        val reqBuilder = StorageTokenReq.newBuilder()
            .setTId(uid)
            .setMimeType(mimeType)

        val req = reqBuilder.build()

        return req
    }

    /**
     * Copies the token response fields into a new request; a null sFilename becomes "", leaving
     * the object name as just the extension.
     */
    private fun createUploadRequest(tokenRsp: CloudTokenResponse, filePath: String): GcsUploadRequest {
        val request = GcsUploadRequest()
        request.objectName = buildObjectName(filePath, tokenRsp.sFilename ?: "")
        request.uploadFilePath = filePath
        request.token = tokenRsp.sAccessToken
        request.domain = tokenRsp.sDomain
        request.bucketName = tokenRsp.sBucketName
        request.cacheControl = tokenRsp.sCacheControl
        return request
    }

    // Appends the file's extension (dot included, at most five chars) to the object name.
    private fun buildObjectName(filePath: String, objectName: String): String {
        // For "/sd/photo.jpeg" the substring is ".jpeg" (5 chars), so it is kept; for
        // "/sd/data.backup" ".backup" has 7 chars, so no extension is added.
        val iDot = filePath.lastIndexOf(".")
        var extension = ""
        if (iDot != -1) {
            val result = filePath.substring(iDot)
            if (!TextUtils.isEmpty(result) && result.length <= 5) {
                extension = result
            }
        }
        return objectName + extension
    }

    /**
     * Maps either of the two token response classes onto the same CloudTokenResponse, passing the
     * fields in the same order in both branches.
     */
    private fun convertToken(any: Any): CloudTokenResponse {
        if (any is StorageTokenRsp) {
            return CloudTokenResponse(
                any.sMsg,
                any.sAccessToken,
                any.sTokenType,
                any.iExpiration,
                any.sDomain,
                any.sFilename,
                any.sCacheControl,
                any.sBucketName)
        } else if (any is com.dralavo.storage.upload.gcs.proto.StorageTokenRsp) {
            return CloudTokenResponse(
                any.sMsg,
                any.sAccessToken,
                any.sTokenType,
                any.iExpiration,
                any.sDomain,
                any.sFilename,
                any.sCacheControl,
                any.sBucketName)
        } else {
            throw IllegalArgumentException("not support the bean type")
        }
    }

    /**
     * Wraps the cache-control value in a JSON object; returns an empty string on failure.
     */
    private fun buildCacheControlJson(cacheControl: String): String {
        // Starts as "", so a JSONException leaves the empty string to be returned as the body.
        var jsonStringer: String? = ""
        try {
            jsonStringer = JSONStringer()
                .`object`()
                .key("cacheControl").value(cacheControl)
                .endObject()
                .toString()
        } catch (e: JSONException) {
            e.printStackTrace()
        }
        return jsonStringer ?: ""
    }


}
