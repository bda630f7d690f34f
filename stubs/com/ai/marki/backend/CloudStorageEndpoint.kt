// Stand-in for the cloud storage the app uploads to (the upload-token endpoint of the app's backend
// and a resumable-upload storage service): tokens, upload sessions and stored objects are kept in
// memory, and stored objects are served back under files/.
package com.ai.marki.backend

import com.dralavo.storage.upload.gcs.proto.StorageTokenReq
import com.dralavo.storage.upload.gcs.proto.StorageTokenRsp
import java.net.URLDecoder
import java.util.UUID
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.atomic.AtomicInteger

object CloudStorageEndpoint {
    const val BUCKET = "marki-uploads"

    private val tokens: MutableSet<String> = ConcurrentHashMap.newKeySet()
    private val sessions = ConcurrentHashMap<String, String>()
    private val sessionIds = AtomicInteger()

    /** The stored objects by name. */
    @JvmStatic
    val objects = ConcurrentHashMap<String, ByteArray>()

    private fun query(request: BackendRequest): Map<String, String> =
        (request.query ?: "").split('&').filter { '=' in it }
            .associate { URLDecoder.decode(it.substringBefore('='), "UTF-8") to URLDecoder.decode(it.substringAfter('='), "UTF-8") }

    fun register(server: BackendServer) {
        server.register("POST", "/wms/google/getUploadToken") { request ->
            val req = StorageTokenReq.parseFrom(request.body)
            val token = UUID.randomUUID().toString()
            tokens.add(token)
            val rsp = StorageTokenRsp.newBuilder()
                .setSMsg("ok")
                .setSAccessToken(token)
                .setSTokenType("Bearer")
                .setIExpiration(3600)
                .setSDomain(BackendServer.baseUrl + "files/")
                .setSFilename("u${req.tId.lUid}/${UUID.randomUUID()}")
                .setSCacheControl("public, max-age=3600")
                .setSBucketName(BUCKET)
                .build()
            BackendResponse.bytes(rsp.toByteArray(), "application/x-protobuf")
        }
        // starts a resumable upload: the answer's Location is where the bytes go
        server.register("POST", "/upload/storage/v1/b/$BUCKET/o") { request ->
            val token = request.header("Authorization")?.removePrefix("Bearer ")
            val name = query(request)["name"]
            when {
                token == null || token !in tokens -> BackendResponse.error(401, "bad token")
                query(request)["uploadType"] != "resumable" || name.isNullOrEmpty() -> BackendResponse.error(400, "need uploadType=resumable and a name")
                else -> {
                    val id = sessionIds.incrementAndGet().toString()
                    sessions[id] = name
                    BackendResponse(200, "application/json", "{}".toByteArray(), mapOf("Location" to BackendServer.baseUrl + "upload/session?id=$id"))
                }
            }
        }
        server.register("POST", "/upload/session") { request ->
            val name = sessions.remove(query(request)["id"] ?: "")
                ?: return@register BackendResponse.error(404, "no such upload session")
            objects[name] = request.body
            BackendResponse.json(mapOf("bucket" to BUCKET, "name" to name, "size" to request.body.size))
        }
        server.register("GET", "/files/*") { request ->
            objects[request.path.removePrefix("/files/")]?.let { BackendResponse.bytes(it) } ?: BackendResponse.error(404, "no such file")
        }
    }
}
