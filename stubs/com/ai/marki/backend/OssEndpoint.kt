// Stand-in for the object storage the app uploads to when its upload type is Aliyun: the backend's
// token endpoint (POST /wms/aliyun/getUploadToken, protobuf) hands out short-lived credentials, and
// the storage service stores objects put with them (PUT /<bucket>/<object>, path style, as the
// storage SDK sends to an address endpoint). Credentials and objects are kept in memory; objects go
// into CloudStorageEndpoint.objects and are served back under files/.
package com.ai.marki.backend

import com.dralavo.storage.upload.aliyun.proto.StorageTokenReq
import com.dralavo.storage.upload.aliyun.proto.StorageTokenRsp
import java.util.Base64
import java.util.UUID
import java.util.concurrent.ConcurrentHashMap
import javax.crypto.Mac
import javax.crypto.spec.SecretKeySpec

object OssEndpoint {
    const val BUCKET = "marki-oss"

    /** Issued credentials: access key id to (secret, security token). */
    private val credentials = ConcurrentHashMap<String, Pair<String, String>>()

    fun register(server: BackendServer) {
        server.register("POST", "/wms/aliyun/getUploadToken") { request ->
            val req = StorageTokenReq.parseFrom(request.body)
            val keyId = "STS." + UUID.randomUUID().toString().replace("-", "")
            val secret = UUID.randomUUID().toString()
            val token = UUID.randomUUID().toString()
            credentials[keyId] = secret to token
            val rsp = StorageTokenRsp.newBuilder()
                .setSCode(0)
                .setSMsg("ok")
                .setSAccessKeyId(keyId)
                .setSAccessKeySecret(secret)
                .setSAccessToken(token)
                .setIExpiration(3600)
                .setSEndpoint(BackendServer.baseUrl!!.trimEnd('/'))
                .setSDomain(BackendServer.baseUrl + "files/")
                .setSFilename("u${req.tId.lUid}/${UUID.randomUUID()}")
                .setSBucketName(BUCKET)
                .build()
            BackendResponse.protobuf(rsp)
        }
        server.register("PUT", "/$BUCKET/*") { request ->
            val name = request.path.removePrefix("/$BUCKET/")
            val auth = request.header("Authorization")?.removePrefix("OSS ")?.split(':', limit = 2)
            val credential = auth?.let { credentials[it[0]] }
            when {
                credential == null || request.header("x-oss-security-token") != credential.second ->
                    BackendResponse.error(403, "InvalidAccessKeyId")
                sign(credential.first, request, name) != auth[1] -> BackendResponse.error(403, "SignatureDoesNotMatch")
                else -> {
                    CloudStorageEndpoint.objects[name] = request.body
                    BackendResponse(200, "text/plain", ByteArray(0), mapOf("ETag" to "\"${request.body.contentHashCode()}\""))
                }
            }
        }
    }

    /** The request signature: HMAC-SHA1 over verb, Content-MD5, Content-Type, Date, x-oss- headers and /bucket/object. */
    private fun sign(secret: String, request: BackendRequest, name: String): String {
        val ossHeaders = request.headers.filterKeys { it.startsWith("x-oss-") }.toSortedMap()
            .entries.joinToString("") { "${it.key}:${it.value.trim()}\n" }
        val text = "PUT\n${request.header("Content-MD5") ?: ""}\n${request.header("Content-Type") ?: ""}\n" +
            "${request.header("Date") ?: ""}\n$ossHeaders/$BUCKET/$name"
        val mac = Mac.getInstance("HmacSHA1").apply { init(SecretKeySpec(secret.toByteArray(), "HmacSHA1")) }
        return Base64.getEncoder().encodeToString(mac.doFinal(text.toByteArray()))
    }
}
