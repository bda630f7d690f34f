// Stand-in for the app's backend: the watermark lists, team watermarks and the watermark packages
// (WatermarkServerApi's wms/* calls, JSON).
package com.ai.marki.backend

import java.io.ByteArrayOutputStream
import java.net.URLDecoder
import java.util.concurrent.atomic.AtomicLong
import java.util.zip.ZipEntry
import java.util.zip.ZipOutputStream

/**
 * Keeps the lists in memory and answers them in the JSON the app's beans read
 * ({code, msg, data:{watermarks:[...]}} and, for the official list, data.watermark_list of types).
 * Team watermarks are added, modified and deleted by the form posts; each item's resource_url
 * points at a package zip this endpoint serves under GET wms/package/<name>.zip.
 */
object WatermarkEndpoint {
    /** One watermark as the list answers it (the keys are WatermarkListItem's JSON names). */
    class Item(
        val id: Long,
        var name: String,
        val packageName: String,
        var teamId: Long = 0,
        var itemConf: String = "",
        var extendedConf: String = "",
        val baseId: Long = 0,
        var modifierId: Long = 0,
        var lastModifyTime: Long = System.currentTimeMillis(),
        val category: String = "",
    )

    /** Official types: type id, type name and their watermarks; tests replace them. */
    val officialTypes: MutableList<Triple<String, String, MutableList<Item>>> = java.util.Collections.synchronizedList(ArrayList())
    val recommended: MutableList<Item> = java.util.Collections.synchronizedList(ArrayList())
    val base: MutableList<Item> = java.util.Collections.synchronizedList(ArrayList())
    val team: MutableList<Item> = java.util.Collections.synchronizedList(ArrayList())

    /** Package zips by name ("<name>.zip" is served). */
    val packages: MutableMap<String, ByteArray> = java.util.concurrent.ConcurrentHashMap()

    private val nextId = AtomicLong(10_000)

    init {
        reset()
    }

    /** Back to one official type with one watermark, one recommended and one base one, no team ones. */
    fun reset() {
        packages.clear()
        packages["official_time"] = templateZip("Time", "HH:mm")
        packages["official_date"] = templateZip("Date", "yyyy-MM-dd")
        officialTypes.clear()
        officialTypes.add(Triple("1", "Work", mutableListOf(Item(1001, "Time", "official_time"))))
        recommended.clear()
        recommended.add(Item(2001, "Date", "official_date", category = "Office"))
        base.clear()
        base.add(Item(3001, "Time", "official_time"))
        team.clear()
    }

    fun register(server: BackendServer) {
        server.register("GET", "wms/getOfficialWatermarkList") { request ->
            val types = synchronized(officialTypes) { officialTypes.toList() }
            ok(mapOf("watermark_list" to types.map { (type, name, items) ->
                mapOf("type" to type, "type_name" to name, "watermarks" to items.map { json(it, request) })
            }))
        }
        server.register("GET", "wms/getRecommendedList") { ok(list(recommended, it)) }
        server.register("GET", "wms/getBaseList") { ok(list(base, it)) }
        server.register("GET", "wms/getTeamWatermarkList") { ok(list(team, it)) }
        server.register("POST", "wms/addTeamWatermark") { request ->
            val form = form(request)
            // a copy to teams names them in team_ids and sends team_id 0
            val teamIds = (form["team_ids"].orEmpty() + form["team_id"].orEmpty()).mapNotNull { it.toLongOrNull() }.filter { it > 0 }.distinct()
            val baseId = form.first("base_id")?.toLongOrNull() ?: 0
            val packageName = (base + recommended).firstOrNull { it.id == baseId }?.packageName ?: "official_time"
            val ids = teamIds.map { teamId ->
                Item(nextId.incrementAndGet(), form.first("name").orEmpty(), packageName, teamId,
                    form.first("item_conf").orEmpty(), form.first("extended_conf").orEmpty(), baseId).also { team.add(it) }.id
            }
            if (ids.isEmpty()) error(-1, "no team") else
                BackendResponse.json(mapOf("code" to 0, "msg" to "", "data" to mapOf("last_id" to ids.last()), "teamIds" to teamIds))
        }
        server.register("POST", "wms/modifyTeamWatermark") { request ->
            val form = form(request)
            val item = team.firstOrNull { it.id == form.first("id")?.toLongOrNull() }
            if (item == null) error(-2, "no such watermark") else {
                item.name = form.first("name") ?: item.name
                item.itemConf = form.first("item_conf") ?: item.itemConf
                item.extendedConf = form.first("extended_conf") ?: item.extendedConf
                item.lastModifyTime = System.currentTimeMillis()
                ok(null)
            }
        }
        server.register("POST", "wms/delTeamWatermark") { request ->
            val form = form(request)
            val id = form.first("id")?.toLongOrNull()
            val teamId = form.first("team_id")?.toLongOrNull()
            if (team.removeIf { it.id == id && it.teamId == teamId }) ok(null) else error(-2, "no such watermark")
        }
        server.register("GET", "wms/package/*") { request ->
            val name = request.path.substringAfterLast('/').removeSuffix(".zip")
            val zip = packages[name]
            if (zip == null) BackendResponse.json(mapOf("code" to -404), 404) else BackendResponse.bytes(zip, "application/zip")
        }
    }

    private fun list(items: List<Item>, request: BackendRequest) =
        mapOf("watermarks" to synchronized(items) { items.toList() }.map { json(it, request) })

    private fun json(item: Item, request: BackendRequest) = mapOf(
        "id" to item.id, "name" to item.name, "type" to "1",
        "resource_url" to "http://${request.header("host")}/wms/package/${item.packageName}.zip",
        "team_id" to item.teamId, "item_conf" to item.itemConf, "extended_conf" to item.extendedConf,
        "base_id" to item.baseId, "modifier_id" to item.modifierId, "last_modify_time" to item.lastModifyTime,
        "category" to item.category,
    )

    private fun ok(data: Any?) = BackendResponse.json(mapOf("code" to 0, "msg" to "", "data" to data))

    private fun error(code: Int, msg: String) = BackendResponse.json(mapOf("code" to code, "msg" to msg))

    /** The url-encoded form body; a repeated name (a list field) keeps every value. */
    private fun form(request: BackendRequest): Map<String, List<String>> =
        request.text().split('&').filter { it.isNotEmpty() }.map {
            val (k, v) = (it.split('=', limit = 2) + "").take(2)
            URLDecoder.decode(k, "UTF-8") to URLDecoder.decode(v, "UTF-8")
        }.groupBy({ it.first }, { it.second })

    private fun Map<String, List<String>>.first(name: String) = this[name]?.firstOrNull()

    /**
     * A package in the engine's format: one block with a title and a time in the given format;
     * [multiConfig], when given, is config.json's multiConfig object (the saved configs it offers,
     * titled by the text input, whose content is then editable).
     */
    fun templateZip(title: String, format: String, multiConfig: String? = null): ByteArray {
        val editable = if (multiConfig != null) ""","contentEditable":true""" else ""
        val multi = multiConfig?.let { ""","multiConfig":$it""" }.orEmpty()
        val config = """{"inputs":[{"type":"Text","id":1,"title":"$title","content":"$title"$editable},{"type":"DateTime","id":2,"title":"Time","format":"$format"}]$multi}"""
        val template = """{"templates":[{"entry":true,"offset":{"dx":12,"dy":12},"view":{"nodeType":"Widget","name":"Column","backgroundColor":"#993F51B5","children":[""" +
            """{"nodeType":"Widget","name":"TextView","fontSize":14,"fontColor":"#FFFFFF","text":{"nodeType":"ValueProvider","type":"Text","args":{"inputId":1}}},""" +
            """{"nodeType":"Widget","name":"TextView","fontSize":20,"fontColor":"#FFFFFF","text":{"nodeType":"ValueProvider","type":"DateTime","args":{"inputId":2}}}]}}]}"""
        val out = ByteArrayOutputStream()
        ZipOutputStream(out).use { zip ->
            for ((name, text) in listOf("config.json" to config, "template.json" to template)) {
                zip.putNextEntry(ZipEntry(name))
                zip.write(text.toByteArray())
                zip.closeEntry()
            }
        }
        return out.toByteArray()
    }
}
