// Stand-in for the camera filter server (an outside host; the app reaches it through the setting
// marki.filter.url, which defaults to the backend): the filter list (GET filter/common, JSON) and
// each filter's package (GET filter/package/<md5>.zip), from the filters that the test or the run
// adds.
package com.ai.marki.backend

import java.util.concurrent.CopyOnWriteArrayList

object FilterEndpoint {
    /** A filter the server lists; [pkg] is its package (a zip) as the download serves it. */
    class Filter(val name: String, val thumb: String, val md5: String, val pkg: ByteArray)

    val filters: MutableList<Filter> = CopyOnWriteArrayList()

    fun register(server: BackendServer) {
        // One group holding every filter; each package URL points back at the host the list was asked of.
        server.register("GET", "filter/common") { request ->
            val host = request.header("host") ?: return@register BackendResponse.json(mapOf("message" to "no host"), 400)
            val icons = filters.map { mapOf("name" to it.name, "thumb" to it.thumb, "md5" to it.md5, "url" to "http://$host/filter/package/${it.md5}.zip") }
            BackendResponse.json(mapOf("message" to "success", "data" to listOf(mapOf("name" to "all", "thumb" to "", "icons" to icons))))
        }
        server.register("GET", "filter/package/*") { request ->
            val md5 = request.path.substringAfterLast('/').removeSuffix(".zip")
            val filter = filters.firstOrNull { it.md5 == md5 } ?: return@register BackendResponse.error(404, "no filter $md5")
            BackendResponse.bytes(filter.pkg, "application/zip")
        }
    }
}
