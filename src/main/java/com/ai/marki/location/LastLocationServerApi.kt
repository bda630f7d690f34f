/*
 * Retrofit declarations for the geocode and timezone endpoints; each returns a cold RxJava
 * Observable that performs the request on subscription.
 */
package com.ai.marki.location

import com.ai.marki.common.bean.CommonDataResponse
import com.ai.marki.location.bean.DecodeLocationRsp
import com.google.gson.JsonObject
import io.reactivex.Observable
import retrofit2.http.GET
import retrofit2.http.Query

interface LastLocationServerApi {

    class Placeholder
    object Holder

    /**
     * This path has no leading slash, so it resolves relative to the base URL's path; the timezone
     * path resolves from the host root.
     */
    @GET("wms/getGeoCodeInfo")
    fun getLastLocation(
        @Query("location") latLng: String,@Query("locationSource")  locationSource: String,
    ): Observable<DecodeLocationRsp>

    @GET("/wms/common/getTimezoneInfo")
    fun getTimezoneInfo(
        @Query("lat") lat: String,
        @Query("lng") lng: String,
        @Query("time") timestamp: String,
        @Query("zone") zone: String,
    ): Observable<CommonDataResponse<JsonObject>>
}
