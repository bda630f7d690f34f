/*
 * Uploads a local file to Aliyun OSS in two stages. First it asks the host's server, through
 * Retrofit, for STS credentials, an endpoint, a bucket, a file name and a domain. It then builds
 * or reuses an OSS client, works out the object key and URL, and hands an AliyunUploadRequest to a
 * call that is wrapped as an Observable. The two public methods share the token step and differ
 * only in the final flatMap mapper. The OSS client, credential provider and endpoint are singleton
 * state shared by all uploads.
 */
package com.dralavo.storage.upload.aliyun

import android.text.TextUtils
import app.host.HostInfoHolder
import app.upload.MimeUtils
import app.upload.UploadResult
import com.alibaba.sdk.android.oss.ClientConfiguration
import com.alibaba.sdk.android.oss.OSS
import com.alibaba.sdk.android.oss.OSSClient
import com.alibaba.sdk.android.oss.common.OSSLog
import com.alibaba.sdk.android.oss.common.auth.OSSStsTokenCredentialProvider
import com.dralavo.arch.observable.ObservableFactory
import com.dralavo.storage.upload.aliyun.proto.StorageTokenReq
import com.dralavo.storage.upload.aliyun.proto.UserId
import com.dralavo.storage.upload.core.Uploader
import io.reactivex.Observable
import io.reactivex.functions.Function
import java.io.File

object AliyunUploader : Uploader {

    init {
        OSSLog.enableLog()
    }

    /**
     * Created lazily on first use, so HostInfoHolder.instance must be ready by the first upload.
     */
    private val mOssServer by lazy { HostInfoHolder.instance.retrofit.create(OssServer::class.java) }

    /**
     * The three lateinit fields are set together in createOssIfNeed, and mOss is read only after
     * that call.
     */
    private lateinit var mOss: OSS
    private lateinit var mTokenProvider: OSSStsTokenCredentialProvider
    private lateinit var mEndPoint: String

    /**
     * 凭证或 endPoint 变化时重新创建 mOss
     */
    @Synchronized
    private fun createOssIfNeed(accessKeyId: String, accessKeySecret: String, securityToken: String, newEndPoint: String) {
        // On the first call the fields are still unset, so the comparison is skipped and a client
        // is built.
        if (::mTokenProvider.isInitialized && ::mEndPoint.isInitialized) {
            if (mTokenProvider.getAccessKeyId() == accessKeyId
                && mTokenProvider.getSecretKeyId() == accessKeySecret
                && mTokenProvider.getSecurityToken() == securityToken
                && mEndPoint == newEndPoint) {
                // When the credentials and endpoint are unchanged, the existing client and its
                // configuration are kept.
                return
            }
        }
        mTokenProvider = OSSStsTokenCredentialProvider(accessKeyId, accessKeySecret, securityToken)
        mEndPoint = newEndPoint
        // Sets 60-second connection and socket timeouts, at most 5 concurrent requests and 2
        // retries on error.
        val conf = ClientConfiguration().apply {
            connectionTimeout = 60 * 1000
            socketTimeout = 60 * 1000
            maxConcurrentRequest = 5
            maxErrorRetry = 2
        }
        mOss = OSSClient(HostInfoHolder.instance.context, newEndPoint, mTokenProvider, conf)
    }

    /**
     * 为对象名拼接文件扩展名
     */
    private fun buildObjectName(filePath: String, objectName: String): String {
        // Takes the suffix from the first dot and keeps it only if it is 1 to 5 characters long.
        // For example, "photo.jpg" with object name "abc" gives "abc.jpg", while "clip.mpeg4"
        // gives just "abc".
        val lastIndex = filePath.indexOf(".")
        val extension = if (lastIndex != -1 && filePath.substring(lastIndex).let { !TextUtils.isEmpty(it) && it.length <= 5}) filePath.substring(lastIndex) else ""
        return objectName + extension
    }

    /**
     * 构造upload token request
     */
    private fun buildStorageTokenRequest(mimeType: String): StorageTokenReq {
        // Puts the user id, user agent, device id and country from the host identity into the
        // token request, together with the MIME type.
        val appIdentity = HostInfoHolder.instance.appIdentity
        val usrId = UserId.newBuilder().apply {
            setLUid(appIdentity.getUserId())
            setSVersion(appIdentity.getUserAgent())
            setSGuid(appIdentity.getDeviceId())
            setSCountry(appIdentity.getCountry())
        }.build()
        return StorageTokenReq.newBuilder().setTId(usrId).setMimeType(mimeType).build()
    }

    /**
     * 上传文件
     * @param filePath 文件路径
     */
    override fun uploadFile(filePath: String): Observable<UploadResult> {
        // The MIME type comes from the file, so the token is requested per file before any upload
        // starts.
        return mOssServer.getUploadToken(buildStorageTokenRequest(MimeUtils.getMimeType(File(filePath))))
            .map<AliyunUploadRequest> { ossToken ->
                // getSTS failed
                if (ossToken.getSCode() < 0) {
                    // Throwing inside map ends the stream, and the subscriber receives this
                    // UploadException through onError.
                    throw UploadException("getSTS fail code=${ossToken.getSCode()}")
                }
                val accessKeyId = ossToken.getSAccessKeyId()
                val accessKeySecret = ossToken.getSAccessKeySecret()
                val securityToken = ossToken.getSAccessToken()
                val endPoint = ossToken.getSEndpoint()
                // The method is synchronized, so concurrent uploads cannot interleave a rebuild of
                // the client fields.
                createOssIfNeed(accessKeyId, accessKeySecret, securityToken, endPoint)

                val key = buildObjectName(filePath, ossToken.getSFilename())
                // Joins the domain and key with exactly one slash. For example, domain "d" and key
                // "abc.jpg" give "d/abc.jpg", and "d/" also gives "d/abc.jpg".
                val httpsUrl = if (ossToken.getSDomain().endsWith("/")) ossToken.getSDomain().toString() + key else ossToken.getSDomain().toString() + "/" + key
                // The current mOss reference is captured here, so a later rebuild does not swap
                // the client used by this request.
                AliyunUploadRequest(httpsUrl, key, filePath, ossToken.getSBucketName(), mOss)
            }.flatMap(UploadObservableMapper) as Observable<UploadResult>
    }

    /**
     * 上传文件带进度
     * @param filePath 文件路径
     */
    override fun uploadFileWithProgress(filePath: String): Observable<UploadResult> {
        return mOssServer.getUploadToken(buildStorageTokenRequest(MimeUtils.getMimeType(File(filePath))))
            .map<AliyunUploadRequest> { ossToken ->
                // getSTS failed
                if (ossToken.getSCode() < 0) {
                    throw UploadException("getSTS fail code=${ossToken.getSCode()}")
                }
                val accessKeyId = ossToken.getSAccessKeyId()
                val accessKeySecret = ossToken.getSAccessKeySecret()
                val securityToken = ossToken.getSAccessToken()
                val endPoint = ossToken.getSEndpoint()
                createOssIfNeed(accessKeyId, accessKeySecret, securityToken, endPoint)

                val key = buildObjectName(filePath, ossToken.getSFilename())
                val httpsUrl = if (ossToken.getSDomain().endsWith("/")) ossToken.getSDomain().toString() + key else ossToken.getSDomain().toString() + "/" + key
                AliyunUploadRequest(httpsUrl, key, filePath, ossToken.getSBucketName(), mOss)
            }.flatMap(ProgressObservableMapper) as Observable<UploadResult>
    }

    /**
     * Each mapper is a stateless object, so one instance serves every upload.
     */
    private object UploadObservableMapper : Function<AliyunUploadRequest, Observable<*>> {
        override fun apply(uploadRequest: AliyunUploadRequest): Observable<*> {
            return ObservableFactory.fromCall(AliyunUploadCall(uploadRequest))
        }
    }

    private object ProgressObservableMapper : Function<AliyunUploadRequest, Observable<*>> {
        override fun apply(uploadRequest: AliyunUploadRequest): Observable<*> {
            return ObservableFactory.fromMultiCall(AliyunMultiUploadCall(uploadRequest))
        }
    }
}
