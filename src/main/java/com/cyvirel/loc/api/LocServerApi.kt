/*
 * Retrofit description of the location server's reverse coding, address lookup and timezone
 * endpoints, all suspend GET calls with query parameters.
 */
package com.cyvirel.loc.api

import com.google.gson.JsonObject
import retrofit2.http.GET
import retrofit2.http.Query

interface LocServerApi {

    /**
     * Paths with a leading slash resolve from the host root, ignoring any path in the base URL,
     * while "wms/getGeoCodeInfo" resolves relative to it; null query values are left out.
     */
    @GET("/wms/getReversCoding")
    suspend fun reverseCoding(
        @Query("abroad") abroad: Int,
        @Query("accurate") accurate: Int,
        @Query("location") location: String,
        @Query("query") query: String?,
        @Query("pagetoken") pageToken: String?,
        @Query("mapType") mapType: String?,
        @Query("windowId") windowId: String?,
    ): ReverseCodingRsp?

    @GET("wms/getGeoCodeInfo")
    suspend fun getLastLocation(
        @Query("location") location: String,
        @Query("locationSource") source: String
    ): DecodeLocRsp?

    @GET("/wms/common/getTimezoneInfo")
    suspend fun getTimezoneInfo(
        @Query("lat") lat: String,
        @Query("lng") lng: String,
        @Query("time") time: String,
        @Query("zone") zone: String,
    ): CommonDataRsp<JsonObject>?

    // 单例对象
    object LocServerApiHolder

    class Placeholder

}
