/*
 * Keeps the last located coordinate and the last non-keyword search results in preferences as
 * JSON. It also issues two backend requests through a JSON Retrofit service: reverse geocoding a
 * coordinate and fetching timezone data. Writes and reads pair by key: saveLastCoordinate feeds
 * getLastCoordinate, and saveSearchResult feeds getLastSearchResult. Both readers return null when
 * nothing is stored or parsing fails, so callers must handle a missing value.
 */
package com.ai.marki.location

import android.os.Build
import com.ai.marki.common.bean.CommonDataResponse
import com.ai.marki.common.net.NetCenter
import com.ai.marki.common.net.ProtocolType
import com.ai.marki.location.api.bean.Location
import com.ai.marki.location.bean.DecodeLocationRsp
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.google.gson.JsonParseException
import com.google.gson.JsonSyntaxException
import com.dralavo.commonutil.util.PrefsUtil
import com.dralavo.log.LogHelper
import io.reactivex.Observable
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone

object LastLocationRepository {

    /**
     * Created on first use, so Retrofit setup happens only when a network call is made.
     */
    private val lastLocationService: LastLocationServerApi by lazy {
        NetCenter.getRetrofit(ProtocolType.JSON).create(LastLocationServerApi::class.java)
    }

    private val gson = Gson()

    /**
     * 读取上次定位的坐标
     */
    fun getLastCoordinate(): Location? {
        val resultStr = PrefsUtil.getStringByKey(KEY_LAST_LOCATE_COORDINATE, null)
        var location : Location? = null
        try {
            // A missing stored string gives null from Gson; a syntax error is logged and also
            // yields null through the return in finally.
            location = gson.fromJson(resultStr, Location::class.java)
            LogHelper.debug(TAG_LOG, "getLastCoordinate $location")
        } catch (e: JsonSyntaxException) {
            LogHelper.warn(TAG_LOG, "JsonSyntaxException ${e.message}")
        } finally {
            return location
        }
    }

    /**
     * 上次的地址搜索结果列表
     */
    fun getLastSearchResult(): ArrayList<Location>? {
        val resultStr = PrefsUtil.getStringByKey(KEY_LAST_SEARCH_RESULT, null)
        var resultList: ArrayList<Location>? = null
        try {
            if (resultStr != null && resultStr.isNotEmpty()) {
                // The type token lets Gson build Location objects inside the list instead of
                // generic maps.
                resultList = gson.fromJson(resultStr, LastLocationSearchTypeToken().type)
            }
            LogHelper.debug(TAG_LOG, "getLastSearchResult $resultList")
        } catch (e: JsonParseException) {
            LogHelper.warn(TAG_LOG, "JsonParseException ${e.message}")
        } finally {
            return resultList
        }
    }

    /**
     * 收集上次的定位坐标
     */
    fun saveLastCoordinate(latitude: Double, longitude: Double) {
        PrefsUtil.putStringByKey(KEY_LAST_LOCATE_COORDINATE, gson.toJson(Location(latitude, longitude)))
    }

    /**
     * 收集上次的地址搜索结果
     */
    fun saveSearchResult(result: List<Location>?, isKeyword: Boolean) {
        // Only a non-empty result from a non-keyword search overwrites the cache; an empty, null
        // or keyword result leaves the previous list in place.
        if (!isKeyword && result != null && result.isNotEmpty()) {
            PrefsUtil.putStringByKey(KEY_LAST_SEARCH_RESULT, gson.toJson(result))
        }
    }

    fun requestLastLocation(latitude: Double, longitude: Double, locationSource: String = "Client"): Observable<DecodeLocationRsp> {
        // The coordinate is sent as one "lat,lng" string, so 31.2 and 121.5 become "31.2,121.5".
        // If building the request throws, an empty response is emitted instead of an error.
        return try {
            lastLocationService.getLastLocation(
                "$latitude,$longitude",locationSource)
        } catch (e: Exception) {
            LogHelper.debug(TAG_LOG, "getLastLocation ${e.message}")
            Observable.just(DecodeLocationRsp())
        }
    }

    /**
     * 利用经纬度从后台取时区信息
     */

    fun requestTimezoneInfo(latitude: String, longitude: String) : Observable<CommonDataResponse<JsonObject>> {
        // Sends the device's current local time in the pattern below together with its default
        // zone id.
        val formatDate = SimpleDateFormat(DATE_FORMAT_PATTERN, Locale.US).format(Date())
        // API 26 and above take the id from the java.time ZoneId; older versions read it from
        // TimeZone directly.
        val zone: String = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            TimeZone.getDefault().toZoneId().toString()
        } else {
            TimeZone.getDefault().id
        }
        LogHelper.debug(TAG_LOG,"getTimezoneInfo formatDate $formatDate, zone $zone")
        return lastLocationService.getTimezoneInfo(latitude, longitude, formatDate, zone = zone)
    }

    private const val KEY_LAST_LOCATE_COORDINATE = "key_last_locate_coordinate"
    private const val KEY_LAST_SEARCH_RESULT = "key_last_search_list"
    private const val TAG_LOG = "LastLocationRepository"
    private const val DATE_FORMAT_PATTERN = "yyyy-MM-dd HH:mm:ss"
}
