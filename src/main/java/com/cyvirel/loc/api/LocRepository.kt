/*
 * Wraps the Retrofit location service in suspend calls for address lookup, timezone lookup and
 * reverse coding. Every call goes through one lazily built service instance. Each one catches any
 * exception, logs its message and returns an empty response object in its place, so a failure
 * shows up as default field values rather than a thrown exception. A null can still come back when
 * the service itself returns null.
 */
package com.cyvirel.loc.api

import android.os.Build
import com.google.gson.JsonObject
import com.cyvirel.sdk.MarkLogger
import net.NetManager
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone

object LocRepository {

    /**
     * Built on first access and then reused by every call in this object.
     */
    val locServerApi: LocServerApi by lazy { NetManager.createService(LocServerApi::class.java) }

    suspend fun getServerLoc(
        latitude: Double,
        longitude: Double,
        locationSource: String = "Client"
    ): DecodeLocRsp? {
        return try {
            val api = locServerApi
            // Coordinates are sent as one "latitude,longitude" string, e.g. 31.2 and 121.5 become
            // "31.2,121.5".
            api.getLastLocation("$latitude,$longitude", locationSource)
        } catch (e: Exception) {
            MarkLogger.debug("LocRepository", "getLastLocation ${e.message}")
            DecodeLocRsp()
        }
    }

    suspend fun getTimezoneInfo(
        latitude: String,
        longitude: String
    ): CommonDataRsp<JsonObject>? {
        // The current time is formatted in the device's default timezone; Locale.US keeps the
        // digits ASCII whatever the device language.
        val format = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US)
        val formatDate = format.format(Date())
        val zone = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            TimeZone.getDefault().toZoneId().toString()
        } else {
            TimeZone.getDefault().id
        }
        MarkLogger.debug("LocRepository", "getTimezoneInfo formatDate $formatDate, zone $zone")
        return try {
            val api = locServerApi
            api.getTimezoneInfo(latitude, longitude, formatDate, zone)
        } catch (e: Exception) {
            MarkLogger.debug("LocRepository", "getTimezoneInfo ${e.message}")
            CommonDataRsp("-1", "", JsonObject())
        }
    }

    suspend fun reverseCoding(
        abroad: Int,
        accurate: Int,
        location: String,
        query: String? = "",
        pageToken: String? = "",
        mapType: String? = "",
        windowId: String? = ""
    ): ReverseCodingRsp? {
        return try {
            val api = locServerApi
            api.reverseCoding(
                abroad,
                accurate,
                location,
                query,
                pageToken,
                mapType,
                windowId
            )
        } catch (e: Exception) {
            MarkLogger.debug("LocRepository", "reverseCoding ${e.message}")
            ReverseCodingRsp()
        }
    }
}
