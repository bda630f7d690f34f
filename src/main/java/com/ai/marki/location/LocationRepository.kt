/*
 * Wraps the Retrofit LocationServerApi for managing frequently used places and for reverse
 * geocoding. The cancel and add calls are subscribed on Schedulers.io(). The list call returns the
 * API observable unchanged. Web reverse geocoding is a suspend call that returns the API response
 * directly. Request parameters and bodies are built here from Location fields and arguments.
 */
package com.ai.marki.location

import com.ai.marki.common.api.bean.BasicRestResponse
import com.ai.marki.common.net.NetCenter
import com.ai.marki.common.net.ProtocolType
import com.ai.marki.common.util.toJson
import com.ai.marki.location.api.bean.Location
import com.ai.marki.location.api.bean.LocationAccurate
import com.ai.marki.location.bean.AddOftenUsedLocationRsp
import com.ai.marki.location.bean.GetReversCodingRsp
import com.ai.marki.location.bean.OftenUsedLocationRsp
import com.dralavo.log.LogHelper
import com.google.gson.JsonObject
import io.reactivex.Observable
import io.reactivex.schedulers.Schedulers

object LocationRepository {

    /**
     * Created once, on first use of the object, from the JSON-protocol Retrofit instance that
     * NetCenter supplies.
     */
    private val api: LocationServerApi =
        NetCenter.getRetrofit(ProtocolType.JSON).create(LocationServerApi::class.java)

    fun cancelOftenUsedLocation(location: Location): Observable<BasicRestResponse> {
        // Work is subscribed on Schedulers.io(). The caller chooses where results are observed.
        return api.cancelOftenUsedLocation(location.poiId).subscribeOn(Schedulers.io())
    }

    /**
     * The whole Location is serialized with toJson and sent along with its poiId.
     */
    fun addOftenUsedLocation(location: Location): Observable<AddOftenUsedLocationRsp> {
        return api.addOftenUsedLocation(location.poiId, location.toJson())
            .subscribeOn(Schedulers.io())
    }

    /**
     * No scheduler is applied here, so the caller's subscribeOn decides the thread.
     */
    fun getOftenUsedLocations(uid: Long): Observable<OftenUsedLocationRsp> {
        return api.getOftenUsedLocations(uid)
    }

    suspend fun getWebReverseCoding(poiName: String?, address: String?): GetReversCodingRsp? {
        // Both fields are always sent; Gson stores a null argument as JSON null.
        val json = JsonObject()
        json.addProperty("address", address)
        json.addProperty("poi_name", poiName)

        LogHelper.debug("LocationRepository", "getWebReversCoding json $json")

        return api.getWebReversCoding(json)
    }

    fun getReverseCoding(
        accurate: LocationAccurate,
        latitude: Double,
        longitude: Double,
        keyword: String? = "",
        pageToken: String? = "",
        mapType: String? = "",
        windowId: String? = ""
    ): Observable<GetReversCodingRsp> {
        LogHelper.info(
            "LocationRepository",
            "getReversCoding mapType $mapType windowId $windowId"
        )
        // The page number comes from getPageNum(). Fine accuracy maps to 1 and any other accuracy
        // to 0. The coordinates are joined as "lat,lng", so 31.2 and 121.5 become "31.2,121.5".
        return api.getReversCoding(
            getPageNum(),
            if (accurate == LocationAccurate.Fine) 1 else 0,
            "$latitude,$longitude",
            keyword,
            pageToken,
            mapType,
            windowId
        )
    }
}
