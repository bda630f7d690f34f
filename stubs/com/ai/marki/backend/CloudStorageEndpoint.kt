// Stand-in for the cloud storage the app uploads to (the upload-token endpoint of the app's backend
// and a resumable-upload storage service, which also takes form uploads): tokens, upload sessions and
// stored objects are kept in memory, and stored objects are served back under files/ (whole or from
// a byte offset).
package com.ai.marki.backend

import com.dralavo.storage.upload.gcs.proto.StorageTokenReq
import com.dralavo.storage.upload.gcs.proto.StorageTokenRsp
import okhttp3.MultipartReader
import okio.Buffer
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
            BackendResponse.protobuf(rsp)
        }
        // starts a resumable upload: the answer's Location is where the bytes go
        server.register("POST", "/upload/storage/v1/b/$BUCKET/o") { request ->
            val token = request.header("Authorization")?.removePrefix("Bearer ")
            val name = request.params["name"]
            when {
                token == null || token !in tokens -> BackendResponse.error(401, "bad token")
                request.params["uploadType"] != "resumable" || name.isNullOrEmpty() -> BackendResponse.error(400, "need uploadType=resumable and a name")
                else -> {
                    val id = sessionIds.incrementAndGet().toString()
                    sessions[id] = name
                    BackendResponse(200, "application/json", "{}".toByteArray(), mapOf("Location" to BackendServer.baseUrl + "upload/session?id=$id"))
                }
            }
        }
        server.register("POST", "/upload/session") { request ->
            val name = sessions.remove(request.params["id"] ?: "")
                ?: return@register BackendResponse.error(404, "no such upload session")
            objects[name] = request.body
            BackendResponse.json(mapOf("bucket" to BUCKET, "name" to name, "size" to request.body.size))
        }
        // "Range: bytes=N-" answers the rest of the object from byte N (206), as a resumed download asks
        server.register("GET", "/files/*") { request ->
            val data = objects[request.path.removePrefix("/files/")] ?: return@register BackendResponse.error(404, "no such file")
            val from = request.header("Range")?.let { Regex("bytes=(\\d+)-").matchEntire(it.trim()) }?.groupValues?.get(1)?.toInt()
            when {
                from == null -> BackendResponse.bytes(data)
                from >= data.size -> BackendResponse.error(416, "range not satisfiable")
                else -> BackendResponse.bytes(data.copyOfRange(from, data.size), status = 206)
            }
        }
        // a form upload (multipart/form-data): every file part is stored under forms/<id>/<file name>;
        // the answer lists them with their download urls
        server.register("POST", "/upload/form") { request ->
            val boundary = request.header("Content-Type")?.substringAfter("boundary=", "")?.trim('"')
            if (boundary.isNullOrEmpty()) return@register BackendResponse.error(400, "need multipart/form-data")
            val id = UUID.randomUUID().toString()
            val stored = ArrayList<Map<String, Any>>()
            MultipartReader(Buffer().write(request.body), boundary).use { reader ->
                while (true) {
                    val part = reader.nextPart() ?: break
                    val disposition = part.headers["Content-Disposition"] ?: ""
                    val fileName = Regex("filename=\"([^\"]*)\"").find(disposition)?.groupValues?.get(1)
                    val bytes = part.body.readByteArray()
                    if (fileName != null) {
                        val name = "forms/$id/$fileName"
                        objects[name] = bytes
                        stored.add(mapOf("name" to name, "url" to BackendServer.baseUrl + "files/" + name, "size" to bytes.size))
                    }
                }
            }
            if (stored.isEmpty()) BackendResponse.error(400, "no file part") else BackendResponse.json(mapOf("files" to stored))
        }
    }
}
