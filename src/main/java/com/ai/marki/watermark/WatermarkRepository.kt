/*
 * Serves watermark lists from one JSON Retrofit API and a cache factory. Base and recommended
 * lists go through the inherited fetch with a policy and a named cache key. Official and team
 * lists come straight from the network with logging, and their cache keys are offered separately.
 * Team watermarks are added, modified and deleted on the server, while removeWatermark edits only
 * the cached team list. It also builds a built-in official list and a language config whose date
 * format depends on the user's country code and a stored JSON map. concatSource wraps a cache
 * source and a network source into FetchResults according to a policy.
 */
package com.ai.marki.watermark

import android.text.TextUtils
import com.ai.marki.common.app.getStringRes
import com.ai.marki.common.app.isBizEnvEnabled
import com.ai.marki.common.net.NetCenter
import com.ai.marki.common.net.ProtocolType
import com.ai.marki.common.util.JsonUtils
import com.ai.marki.user.api.UserService
import com.ai.marki.watermark.api.bean.WatermarkKey
import com.ai.marki.watermark.bean.GetOfficialWatermarkListRsp
import com.ai.marki.watermark.bean.GetWatermarkListRsp
import com.ai.marki.watermark.bean.OfficialWatermarkTypeList
import com.ai.marki.watermark.bean.WatermarkListItem
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.dralavo.arch.repository.FetchPolicy
import com.dralavo.commonutil.util.PrefsUtil
import com.dralavo.log.LogHelper
import io.reactivex.Observable
import repository.BaseRepository
import repository.CacheKey
import repository.FetchResult
import com.ai.marki.common.api.bean.BasicRestResponse
import com.ai.marki.watermark.bean.AddTeamWatermarkRsp
import account.UserSession
import tv.athena.core.axis.Axis
import tv.athena.util.RuntimeInfo

object WatermarkRepository : BaseRepository() {

    /**
     * Each name passed to create selects its own cache entry, so the names must stay distinct per
     * list.
     */
    private val fetchFactory = NetCenter.getCacheFactory(ProtocolType.JSON)

    private val serverApi =
        NetCenter.getRetrofit(ProtocolType.JSON).create(WatermarkServerApi::class.java)

    fun fetchBaseWatermarks(policy: FetchPolicy): Observable<FetchResult<GetWatermarkListRsp>> {
        return fetch(
            policy,
            fetchFactory.create(
                GetWatermarkListRsp::class.java,
                "getBaseWatermarkList"
            ),
            serverApi.getBaseWatermarkList()
        )
    }

    fun officialListCache(): CacheKey<GetOfficialWatermarkListRsp> {
        return fetchFactory.create(
            GetOfficialWatermarkListRsp::class.java,
            "getOfficialWatermarkList"
        )
    }

    fun fetchOfficialWatermarkList():
            Observable<GetOfficialWatermarkListRsp> {
        return serverApi.getOfficialWatermarkList()
            .map {
                // Logs the response code at error level on every response and passes the response
                // through unchanged.
                LogHelper.error("WatermarkRepository", "getOfficialWatermarkList code=${it.code}")
                it
            }
    }

    fun fetchRecommendWatermarks(policy: FetchPolicy): Observable<FetchResult<GetWatermarkListRsp>> {
        return fetch(
            policy,
            fetchFactory.create(
                GetWatermarkListRsp::class.java,
                "getRecommendWatermarkList"
            ),
            serverApi.getRecommendWatermarkList()
        )
    }

    fun teamListCache(): CacheKey<GetWatermarkListRsp> {
        val id =
            "getTeamWatermarkList_${UserSession.userId()}_${RuntimeInfo.isBizEnvEnabled()}"
        return fetchFactory.create(GetWatermarkListRsp::class.java, id)
    }

    fun fetchTeamWatermarks(): Observable<GetWatermarkListRsp> {
        return serverApi.getTeamWatermarkList()
            .map {
                // Every returned item gets the same fixed type string; a null data or list skips
                // this step.
                it.data?.watermarks?.forEach { item ->
                    item.type = "1008611" // 标记为团队水印类型
                }
                val code = it.code
                // Null when the response has no data or no list.
                val size = it.data?.watermarks?.size
                LogHelper.error("WatermarkRepository", "getTeamWatermarkList code=$code size=$size")
                it
            }
    }

    fun addTeam(
        teamId: Long,
        baseWatermarkId: Long,
        name: String,
        config: String,
        extendedConfig: String,
        teamIds: List<Long>?,
        refId: Long
    ): Observable<AddTeamWatermarkRsp> {
        return serverApi.addTeamWatermark(
            teamId, baseWatermarkId, name, config, extendedConfig, teamIds, refId
        )
    }

    fun modifyTeam(
        watermarkId: Long,
        name: String,
        config: String,
        extendedConfig: String
    ): Observable<BasicRestResponse> {
        return serverApi.modifyTeamWatermark(
            watermarkId,
            name,
            config,
            extendedConfig
        )
    }

    fun removeTeamWatermark(
        teamId: Long,
        watermarkId: Long
    ): Observable<BasicRestResponse> {
        return serverApi.deleteTeamWatermark(teamId, watermarkId)
    }

    fun defaultLanguageConfig(): String {
        // Wraps the pattern from resolveDateFormat in a one-property JSON object; any exception,
        // such as one from parsing the stored map, yields an empty string.
        return try {
            val propertyObject = JsonObject()
            propertyObject.addProperty("attemdance1_format", resolveDateFormat())
            JsonUtils.toJson(propertyObject)
        } catch (e: Exception) {
            ""
        }
    }

    fun buildDefaultOfficialList(isLifeDefault: Boolean = false): GetOfficialWatermarkListRsp {
        // Builds a one-type, one-item official list without any network call, with code set to 1.
        val watermarkList = listOf(WatermarkListItem().also { item ->
            item.id = WatermarkKey.DEFAULT.watermarkId
            item.name = RuntimeInfo.getStringRes(R.string.wm_template_attendance)
            item.coverResId = R.drawable.wm_default_watermark_cover
            item.languageConfig = defaultLanguageConfig()
            // The same stored flag, which defaults to isLifeDefault, picks both the resource zip
            // and the item type ("2" when set, "1" otherwise).
            item.resourceUrl = if (PrefsUtil.getBooleanByKey(
                    "key__is_life",
                    isLifeDefault
                )
            ) "lifeWatermarkRes.zip" else "watermarkRes.zip"
            item.type = if (PrefsUtil.getBooleanByKey(
                    "key__is_life",
                    isLifeDefault
                )
            ) "2" else "1"
        })
        val watermarkTypeList = listOf(OfficialWatermarkTypeList().also { type ->
            type.type = "1"
            type.typeName = RuntimeInfo.getStringRes(R.string.wm_default_type_name)
            type.watermarkList = watermarkList
        })
        return GetOfficialWatermarkListRsp().also { rsp ->
            rsp.code = 1
            rsp.data = GetOfficialWatermarkListRsp.Data().also { data ->
                data.watermarkTypeList = watermarkTypeList
            }
        }
    }


    /**
     * 本地缓存的水印列表移除部分
     */
    fun removeWatermark(watermarkId: Long) {
        // Works on the cached team list only: the items are copied, matching ids are dropped, and
        // the result is saved back. A missing cache, data or list leaves the cache untouched.
        val cache = teamListCache()
        val response = cache.load()
        if (response != null) {
            val data = response.data
            if (data != null) {
                val watermarks = data.watermarks
                if (watermarks != null) {
                    val result = arrayListOf<WatermarkListItem>()
                    result.addAll(watermarks)
                    val iterator = result.iterator()
                    var changed = false
                    while (iterator.hasNext()) {
                        val item = iterator.next()
                        // Every item with a matching id is removed, so duplicates go as well.
                        if (item.id == watermarkId) {
                            iterator.remove()
                            changed = true
                        }
                    }
                    // Saves only when something was removed, as a newly built response that
                    // carries over the old code and msg.
                    if (changed) {
                        val newResponse = GetWatermarkListRsp()
                        newResponse.code = response.code
                        newResponse.msg = response.msg
                        newResponse.data = GetWatermarkListRsp.Data().also { data ->
                            data.watermarks = result
                        }
                        cache.save(newResponse)
                    }
                }
            }
        }
    }

    fun resolveDateFormat(): String {
        val countryCode = Axis.getService(UserService::class.java)?.getCountryCode()

        LogHelper.debug("WatermarkRepository", "countryCode---$countryCode")
        val dateFormat: String
        // A null or empty country code skips the map and uses "dd-MM-yyyy EEEE".
        dateFormat = if (countryCode.isNullOrEmpty()) {
            "dd-MM-yyyy EEEE"
        } else {
            // The stored map, or the built-in map passed as the default, is keyed by country code.
            // With the built-in map, "PH" gives "MM-dd-yyyy EEEE", and a code it lacks, such as
            // "US", falls to "Default", which is "dd-MM-yyyy EEEE".
            val jsonDefaultDateFormat = PrefsUtil.getStringByKey(
                "country_default_watermark_format",
                "{\"Default\":\"dd-MM-yyyy EEEE\",\"PH\":\"MM-dd-yyyy EEEE\",\"CN\":\"yyyy-MM-dd EEEE\",\"HK\":\"yyyy-MM-dd EEEE\"}"
            )

            val format = if (TextUtils.isEmpty(jsonDefaultDateFormat)) {
                "dd-MM-yyyy EEEE"
            } else {
                // A value that parses to something other than a JSON object, or an object with
                // neither the country code nor "Default", falls to "dd-MMM-yyyy EEEE". Unparsable
                // JSON throws here.
                val jsonElement = JsonParser().parse(jsonDefaultDateFormat)
                if (jsonElement is JsonObject && jsonElement.has(countryCode)) {
                    jsonElement[countryCode].asString
                } else if (jsonElement is JsonObject && jsonElement.has("Default")) {
                    jsonElement["Default"].asString
                } else {
                    "dd-MMM-yyyy EEEE"
                }
            }
            LogHelper.debug("WatermarkRepository", "format---$format")
            format
        }

        return dateFormat
    }

    /**
     * The list as the policy asks: the cached answer, the network answer, or the cached one and
     * then the network one; a failed source is handed on as a result with its error.
     */
    fun <T> concatSource(policy: FetchPolicy, cacheSource: Observable<T>, netSource: Observable<T>): Observable<FetchResult<T>> {
        // Each source's error is turned into a FetchResult that carries the throwable, so a
        // failing cache does not stop the network step and the stream still completes.
        val fromCache = cacheSource.map { FetchResult<T>(it, null, null, FetchResult.From.CACHE) }
            .onErrorReturn { FetchResult<T>(null, it, null, FetchResult.From.CACHE) }
        val fromNet = netSource.map { FetchResult<T>(it, null, null, FetchResult.From.NET) }
            .onErrorReturn { FetchResult<T>(null, it, null, FetchResult.From.NET) }
        return when (policy) {
            FetchPolicy.ONLY_CACHE -> fromCache
            FetchPolicy.ONLY_NET -> fromNet
            // concat subscribes to the network source only after the cache source completes, so
            // the cached result is always emitted first.
            FetchPolicy.CACHE_NET -> Observable.concat(fromCache, fromNet)
        }
    }
}
