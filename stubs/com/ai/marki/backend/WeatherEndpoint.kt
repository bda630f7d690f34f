// Stand-in for the weather server (an outside host; the app reaches it through the setting
// marki.weather.url, which defaults to the backend): the realtime weather of a point, answered in the
// server's JSON from the conditions that the test or the run sets per place.
package com.ai.marki.backend

import geo.transform.GeoDistance
import java.util.concurrent.CopyOnWriteArrayList

object WeatherEndpoint {
    /** The weather at a place, as the realtime answer carries it. */
    data class Conditions(
        val latitude: Double,
        val longitude: Double,
        val skycon: String,
        val temperature: Float,
        val apparentTemperature: Float = temperature,
        val pressure: Float = 101325f,
        val humidity: Float = 0.5f,
        val windSpeed: Float = 0f,
        val windDirection: Float = 0f,
        val visibility: Float = 10f,
        val ultraviolet: Int = 0,
        val ultravioletDesc: String = "",
        val pm25: Int = 0,
        val aqiChn: Int = 0,
        val aqiUsa: Int = 0
    )

    val conditions: MutableList<Conditions> = CopyOnWriteArrayList()

    /** A point takes the conditions of the nearest place within this distance (m). */
    @JvmStatic
    var nearMeters = 5000.0

    fun register(server: BackendServer) {
        // GET /v2.5/<token>/<longitude>,<latitude>/realtime.json
        server.register("GET", "v2.5/*") { req ->
            val parts = req.path.trim('/').split('/')
            val point = parts.getOrNull(2)?.split(',')
            val lng = point?.getOrNull(0)?.toDoubleOrNull()
            val lat = point?.getOrNull(1)?.toDoubleOrNull()
            if (parts.size != 4 || parts[3] != "realtime.json" || lat == null || lng == null) {
                return@register BackendResponse.json(mapOf("status" to "failed", "error" to "bad request"), 400)
            }
            val c = conditions.filter { GeoDistance.distanceMeters(lat, lng, it.latitude, it.longitude) <= nearMeters }
                .minByOrNull { GeoDistance.distanceMeters(lat, lng, it.latitude, it.longitude) }
                ?: return@register BackendResponse.json(mapOf("status" to "failed", "error" to "no weather for this place"), 404)
            val realtime = mapOf(
                "skycon" to c.skycon, "temperature" to c.temperature, "apparent_temperature" to c.apparentTemperature,
                "pressure" to c.pressure, "humidity" to c.humidity,
                "wind" to mapOf("speed" to c.windSpeed, "direction" to c.windDirection),
                "visibility" to c.visibility,
                "life_index" to mapOf("ultraviolet" to mapOf("index" to c.ultraviolet, "desc" to c.ultravioletDesc)),
                "air_quality" to mapOf("pm25" to c.pm25, "aqi" to mapOf("chn" to c.aqiChn, "usa" to c.aqiUsa))
            )
            BackendResponse.json(mapOf("status" to "ok", "result" to mapOf("realtime" to realtime)))
        }
    }
}
