// Stand-in for the app's feedback server: POST /userFeedbackSec takes one feedback as
// multipart/form-data (text fields, the log zip, screenshots) and keeps it in memory.
package com.ai.marki.backend

import okhttp3.MultipartReader
import okio.Buffer
import java.util.concurrent.CopyOnWriteArrayList

object FeedbackEndpoint {

    class Feedback(val fields: Map<String, String>, val files: Map<String, List<Pair<String, ByteArray>>>)

    val feedbacks = CopyOnWriteArrayList<Feedback>()

    fun register(server: BackendServer) {
        server.register("POST", "/userFeedbackSec") { request ->
            val boundary = request.header("Content-Type")?.substringAfter("boundary=", "")?.trim('"')
            if (boundary.isNullOrEmpty()) return@register BackendResponse.error(400, "need multipart/form-data")
            val fields = LinkedHashMap<String, String>()
            val files = LinkedHashMap<String, MutableList<Pair<String, ByteArray>>>()
            MultipartReader(Buffer().write(request.body), boundary).use { reader ->
                while (true) {
                    val part = reader.nextPart() ?: break
                    val disposition = part.headers["Content-Disposition"] ?: ""
                    val name = Regex("name=\"([^\"]*)\"").find(disposition)?.groupValues?.get(1) ?: continue
                    val fileName = Regex("filename=\"([^\"]*)\"").find(disposition)?.groupValues?.get(1)
                    val bytes = part.body.readByteArray()
                    if (fileName == null) fields[name] = String(bytes, Charsets.UTF_8)
                    else files.getOrPut(name) { ArrayList() }.add(fileName to bytes)
                }
            }
            if (fields["feedbackMsg"].isNullOrEmpty()) return@register BackendResponse.json(mapOf("code" to -1, "msg" to "empty feedback"))
            feedbacks.add(Feedback(fields, files))
            BackendResponse.json(mapOf("code" to 0, "msg" to "ok"))
        }
    }
}
