/*
 * Turns reverse-geocoding responses into lists of Location entries and decides whether a text
 * matches the configured location filter. searchWithKeyword asks LocationRepository for places,
 * passes each response through buildPoiList, then sorts the list and wraps it in a
 * SearchPlaceResult. On the filter side, refreshFilterPatterns loads a JSON list of regular
 * expressions from preferences into the object's shared state, and matchesLocationPattern calls it
 * before every check.
 */
package com.ai.marki.location

import android.text.TextUtils
import com.ai.marki.location.api.bean.Location
import com.ai.marki.location.api.bean.LocationAccurate
import com.ai.marki.location.api.bean.SearchPlaceResult
import com.ai.marki.location.bean.GetReversCodingRsp
import com.google.gson.Gson
import com.google.gson.JsonParseException
import com.google.gson.JsonSyntaxException
import com.google.gson.reflect.TypeToken
import com.dralavo.commonutil.util.PrefsUtil
import com.dralavo.log.LogHelper
import geo.DistanceUtil
import io.reactivex.Observable
import java.math.BigDecimal
import java.util.regex.Pattern
import java.util.regex.PatternSyntaxException

internal object LocationManagerFlavor {

    /**
     * Subclassing TypeToken keeps the List<String> type argument available at runtime, which Gson
     * needs to read the stored JSON array as strings.
     */
    class PatternListTypeToken : TypeToken<List<String>>()

    private val gson = Gson()
    /**
     * Parsed filter rules. When this is null or empty, matchesLocationPattern uses its numeric
     * check. A failed parse leaves the previous value in place.
     */
    private var locationPatterns: List<String>? = null
    private var lastFilterPattern: String? = null

    fun LocationManager.buildPoiList(
        accurate: LocationAccurate,
        latitude: Double,
        longitude: Double,
        rsp: GetReversCodingRsp
    ): MutableList<Location> {
        // A missing addressComponent throws here. Inside searchWithKeyword's map, this turns the
        // Observable into an error instead of emitting a list.
        val addressComponent = rsp.data?.addressComponent
            ?: throw IllegalStateException("addressComponent 不能为空")
        val poiList = mutableListOf<Location>()
        // Server order is kept. Entries that fail isValidPoi or lack a latitude or longitude are
        // skipped rather than failing the whole list.
        rsp.data?.placeList?.forEach { poi ->
            if (!isValidPoi(poi)) {
                return@forEach
            }
            val lat = poi.locationPoint?.latitude ?: return@forEach
            val lon = poi.locationPoint?.longitude ?: return@forEach
            val distance = DistanceUtil.computeDistance(latitude, longitude, lat, lon)
            // Only Fine applies a distance cap. A place at distance 250 is dropped for Fine but
            // kept for any other accuracy.
            when (accurate) {
                LocationAccurate.Fine -> {
                    if (distance > 200) {
                        LogHelper.error(
                            "LocationManagerFlavor",
                            "searchWithoutKeyword [${poi.name}] 精准搜索，距离不符合 distance=$distance, name: ${poi.name}"
                        )
                        return@forEach
                    }
                }
                else -> {
                }
            }
            poiList.add(buildLocation(poi, lat, lon, addressComponent, distance))
        }
        return poiList
    }

    /**
     * Returns an empty string when data or the list is missing, the list is empty, or the first
     * place has no address.
     */
    fun LocationManager.getFirstPoiAddress(rsp: GetReversCodingRsp): String = rsp.data?.placeList?.getOrNull(0)?.address ?: ""

    /**
     * 使用给出具体关键词搜索时使用
     */
    fun LocationManager.searchWithKeyword(
        accurate: LocationAccurate,
        latitude: Double,
        longitude: Double,
        keyword: String,
        mapType: String?,
        windowId: String?
    ): Observable<SearchPlaceResult> {
        return LocationRepository.getReverseCoding(
            accurate = accurate,
            latitude = latitude,
            longitude = longitude,
            keyword = keyword,
            mapType = mapType,
            windowId = windowId
        )
            .map { rsp ->
                val poiList = buildPoiList(accurate, latitude, longitude, rsp)
                poiList.sortWith(getDistanceComparator())

                LogHelper.info(
                    "LocationRepositoryFlavor",
                    "searchWithKeyword poiList size " + poiList.size + " rsp size " + rsp.data?.placeList?.size
                )

                // The server's code and message are passed through even when filtering leaves the
                // list empty. mapType comes from the response, not the request.
                SearchPlaceResult().apply {
                    code = rsp.code
                    msg = rsp.msg
                    data = poiList
                    this.mapType = rsp.data?.mapType
                }
            }
    }

    fun refreshFilterPatterns() {
        try {
            val pattern = PrefsUtil.getStore().getString("key_location_filter_pattern", null)
            if (!TextUtils.equals(pattern, lastFilterPattern)) {
                // Gson returns null for a null input. A removed key therefore clears the rules
                // only when it differs from lastFilterPattern. A malformed value is caught below,
                // and the previous list stays.
                locationPatterns = gson.fromJson(pattern, PatternListTypeToken().type)
            }
        } catch (e: JsonSyntaxException) {
            LogHelper.debug("LocationManagerFlavor", e.message.toString())
        } catch (e: JsonParseException) {
            LogHelper.debug("LocationManagerFlavor", e.message.toString())
        }
    }

    /**
     * 判断文本是否命中过滤规则；未配置规则时判断是否为纯数字
     */
    fun matchesLocationPattern(str: String?): Boolean {
        refreshFilterPatterns()

        val list = locationPatterns
        return if (list.isNullOrEmpty()) {
            // With no rules, the text must parse as a BigDecimal whose printed form is digits with
            // an optional sign and fraction. "  12.50 " gives "12.50" and matches. "1e3" parses
            // but prints as "1E+3", so it does not match.
            val pattern = Pattern.compile("-?[0-9]+(\\.[0-9]+)?")
            var result = ""
            try {
                // A null or non-numeric input throws here, so the result is false.
                result = BigDecimal(str?.trim()).toString()
            } catch (e: java.lang.Exception) {
                return false
            }
            pattern.matcher(result).matches()
        } else {
            LogHelper.debug("LocationManagerFlavor", "locationPatternList $locationPatterns")

            // Each rule is compiled on every call and must match the whole trimmed text. The first
            // hit returns true, and a null text never hits.
            for (patternStr in list) {
                try {
                    val pattern = Pattern.compile(patternStr)
                    if (str != null && pattern.matcher(str.trim()).matches()) {
                        LogHelper.debug("LocationManagerFlavor", "hit pattern: $patternStr, str: $str")
                        return true
                    }
                } catch (e: PatternSyntaxException) {
                    LogHelper.debug("LocationManagerFlavor", "PatternSyntaxException ${e.message}")
                }
            }

            return false
        }
    }
}
