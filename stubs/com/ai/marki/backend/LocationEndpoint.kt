// Stand-in for the app's backend: the location calls (reverse geocoding, place search, place info by
// keyword, geocode of a coordinate, time zone, often-used places, the web locate's address lookup),
// answered in JSON from an in-memory table of places that the test or the run fills.
package com.ai.marki.backend

import com.google.gson.Gson
import com.google.gson.JsonObject
import geo.transform.GeoDistance
import java.net.URLDecoder
import java.time.Instant
import java.time.ZoneId
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.atomic.AtomicLong

object LocationEndpoint {
    /** A place the server knows: its coordinate, names, address parts and time zone. */
    data class Place(
        val id: String,
        val name: String,
        val latitude: Double,
        val longitude: Double,
        val address: String,
        val country: String = "",
        val province: String = "",
        val city: String = "",
        val district: String = "",
        val town: String = "",
        val street: String = "",
        val streetNumber: String = "",
        val timezone: String = "UTC",
        val types: List<String> = listOf("point_of_interest")
    )

    /** The places; a point answers with the places within [nearMeters] of it, the nearest first. */
    val places: MutableList<Place> = CopyOnWriteArrayList()

    @JvmStatic
    var nearMeters = 1000.0

    /** Results per page of a place search. */
    @JvmStatic
    var pageSize = 20

    /** Often-used places: uid to (poi id to entry). */
    val oftenUsed = ConcurrentHashMap<Long, MutableMap<String, OftenUsed>>()

    class OftenUsed(val id: Long, val poiId: String, val location: String, val createTime: Long)

    private val ids = AtomicLong()
    private val gson = Gson()
    private const val NOT_LOGGED_IN = -10

    private fun distance(lat: Double, lng: Double, p: Place) = GeoDistance.distanceMeters(lat, lng, p.latitude, p.longitude)

    /** "lat,lng" as the app sends it; null when it is not two numbers. */
    private fun point(value: String?): Pair<Double, Double>? {
        val parts = value?.split(',') ?: return null
        if (parts.size != 2) return null
        val lat = parts[0].trim().toDoubleOrNull() ?: return null
        val lng = parts[1].trim().toDoubleOrNull() ?: return null
        return lat to lng
    }

    private fun near(lat: Double, lng: Double): List<Place> =
        places.filter { distance(lat, lng, it) <= nearMeters }.sortedBy { distance(lat, lng, it) }

    private fun latLng(lat: Double, lng: Double) = mapOf("lat" to lat, "lng" to lng)

    private fun poi(p: Place) = mapOf(
        "location" to latLng(p.latitude, p.longitude), "name" to p.name, "vicinity" to p.address,
        "types" to p.types, "place_id" to p.id
    )

    private fun addressComponent(p: Place) = mapOf(
        "country" to p.country, "province" to p.province, "city" to p.city, "district" to p.district,
        "town" to p.town, "street" to p.street, "street_number" to p.streetNumber
    )

    /** The reverse-coding answer for [found] around the point (empty results when nothing is near). */
    private fun reverseCoding(lat: Double, lng: Double, found: List<Place>, page: Int, mapType: String?): BackendResponse {
        val from = page * pageSize
        val slice = found.drop(from).take(pageSize)
        val data = linkedMapOf<String, Any?>(
            "results" to slice.map { poi(it) },
            "map_type" to (mapType?.takeIf { it.isNotEmpty() } ?: "google"),
            "location" to latLng(lat, lng)
        )
        if (from + pageSize < found.size) data["next_page_token"] = (page + 1).toString()
        found.firstOrNull()?.let {
            data["formatted_address"] = it.address
            data["addressComponent"] = addressComponent(it)
        }
        return BackendResponse.json(mapOf("code" to 0, "msg" to "success", "data" to data))
    }

    private fun form(req: BackendRequest): Map<String, String> = req.text().split('&').filter { it.isNotEmpty() }.associate {
        val (k, v) = (it.split('=', limit = 2) + "").take(2)
        URLDecoder.decode(k, "UTF-8") to URLDecoder.decode(v, "UTF-8")
    }

    private fun uid(req: BackendRequest): Long = req.header("dw-uid")?.toLongOrNull() ?: 0L

    fun register(server: BackendServer) {
        // Nearby places of a point, or those whose name or address holds the query (nearest first).
        server.register("GET", "wms/getReversCoding") { req ->
            val (lat, lng) = point(req.params["location"]) ?: return@register BackendResponse.json(mapOf("code" to -1, "msg" to "bad location"))
            val query = req.params["query"].orEmpty().trim()
            val found = if (query.isEmpty()) near(lat, lng) else places.filter {
                it.name.contains(query, true) || it.address.contains(query, true)
            }.sortedBy { distance(lat, lng, it) }
            reverseCoding(lat, lng, found, req.params["pagetoken"]?.toIntOrNull() ?: 0, req.params["mapType"])
        }
        // Places whose name or address holds the query, nearest to the point first, a page at a
        // time (page_num from 1).
        server.register("GET", "wms/getPlaceInfo") { req ->
            val (lat, lng) = point(req.params["location"]) ?: return@register BackendResponse.json(mapOf("code" to -1, "msg" to "bad location"))
            val query = req.params["query"].orEmpty().trim()
            val page = (req.params["page_num"]?.toIntOrNull() ?: 1).coerceAtLeast(1)
            val found = places.filter { query.isEmpty() || it.name.contains(query, true) || it.address.contains(query, true) }
                .sortedBy { distance(lat, lng, it) }.drop((page - 1) * pageSize).take(pageSize)
            val results = found.map {
                mapOf("location" to latLng(it.latitude, it.longitude), "uid" to it.id, "name" to it.name, "address" to it.address,
                    "province" to it.province, "city" to it.city, "area" to it.district)
            }
            BackendResponse.json(mapOf("code" to 0, "msg" to "success", "data" to mapOf("results" to results)))
        }
        // The address of a coordinate (the nearest place within reach).
        server.register("GET", "wms/getGeoCodeInfo") { req ->
            val (lat, lng) = point(req.params["location"]) ?: return@register BackendResponse.json(mapOf("code" to -1, "msg" to "bad location"))
            val results = near(lat, lng).take(1).map {
                mapOf(
                    "location" to latLng(it.latitude, it.longitude),
                    "add_component" to mapOf(
                        "nation" to it.country, "adLevel1" to it.province, "adLevel2" to it.city,
                        "adLevel3" to it.district, "adLevel4" to it.town, "street" to it.street, "streetNumber" to it.streetNumber
                    ),
                    "map_type" to "google", "place_id" to it.id, "types" to it.types,
                    "formatted_address" to it.address, "short_address" to it.name, "cached" to 0
                )
            }
            BackendResponse.json(mapOf("code" to 0, "msg" to "success", "data" to mapOf("status" to "OK", "results" to results)))
        }
        // The time zone of the nearest place and its offset at the given time; {} when none is near.
        server.register("GET", "wms/common/getTimezoneInfo") { req ->
            val lat = req.params["lat"]?.toDoubleOrNull()
            val lng = req.params["lng"]?.toDoubleOrNull()
            val data = JsonObject()
            val place = if (lat != null && lng != null) near(lat, lng).firstOrNull() else null
            if (place != null) {
                val zone = ZoneId.of(place.timezone)
                data.addProperty("timezoneId", zone.id)
                data.addProperty("offset", zone.rules.getOffset(Instant.now()).id)
            }
            BackendResponse.json(mapOf("code" to "0", "msg" to "", "data" to data))
        }
        // The web locate's lookup of a place by its name or address.
        server.register("POST", "wms/location/getAddressInfo") { req ->
            val body = gson.fromJson(req.text(), JsonObject::class.java)
            val name = body?.get("poi_name")?.takeIf { !it.isJsonNull }?.asString.orEmpty()
            val address = body?.get("address")?.takeIf { !it.isJsonNull }?.asString.orEmpty()
            val found = places.filter { (name.isNotEmpty() && it.name == name) || (address.isNotEmpty() && it.address == address) }
            val first = found.firstOrNull()
            reverseCoding(first?.latitude ?: 0.0, first?.longitude ?: 0.0, found, 0, null)
        }
        server.register("POST", "wms/addOftenUsedLocation") { req ->
            val uid = uid(req)
            if (uid <= 0) return@register BackendResponse.json(mapOf("code" to NOT_LOGGED_IN, "msg" to "not logged in"))
            val f = form(req)
            val poiId = f["poi_id"].orEmpty()
            val entry = OftenUsed(ids.incrementAndGet(), poiId, f["location"].orEmpty(), System.currentTimeMillis())
            oftenUsed.getOrPut(uid) { ConcurrentHashMap() }[poiId] = entry
            BackendResponse.json(mapOf("code" to 0, "msg" to "success", "data" to mapOf("create_time" to entry.createTime, "last_id" to entry.id)))
        }
        server.register("POST", "wms/cancelOftenUsedLocation") { req ->
            val uid = uid(req)
            if (uid <= 0) return@register BackendResponse.json(mapOf("code" to NOT_LOGGED_IN, "msg" to "not logged in"))
            val removed = oftenUsed[uid]?.remove(form(req)["poi_id"].orEmpty())
            BackendResponse.json(if (removed != null) mapOf("code" to 0, "msg" to "success") else mapOf("code" to -1, "msg" to "no such place"))
        }
        server.register("GET", "wms/getOftenUsedLocations") { req ->
            val uid = req.params["uid"]?.toLongOrNull() ?: uid(req)
            val list = oftenUsed[uid]?.values.orEmpty().sortedBy { it.id }.map {
                mapOf("id" to it.id, "create_time" to it.createTime, "poi_id" to it.poiId, "location" to it.location)
            }
            BackendResponse.json(mapOf("code" to 0, "msg" to "success", "data" to mapOf("locations" to list)))
        }
    }
}
