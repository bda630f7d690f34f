/*
 * Declares the Retrofit endpoints the location module calls: place search, reverse geocoding, and
 * adding, cancelling and listing often-used locations. Most calls return RxJava Observables that
 * emit the parsed response. getWebReversCoding is a suspend function that takes a raw JSON body
 * and returns a nullable response.
 */
package com.ai.marki.location

import com.ai.marki.common.api.bean.BasicRestResponse
import com.ai.marki.location.bean.AddOftenUsedLocationRsp
import com.ai.marki.location.bean.GetReversCodingRsp
import com.ai.marki.location.bean.OftenUsedLocationRsp
import com.ai.marki.location.bean.SearchPlaceRsp
import com.google.gson.JsonObject
import io.reactivex.Observable
import retrofit2.http.Body
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

/**
 * 服务逆地址解析 API
 */
internal interface LocationServerApi {

    /**
     * Paths starting with a slash replace any path in the base URL. The wms/... paths without one
     * are appended to it.
     */
    @GET("/wms/getPlaceInfo")
    fun getPlaceInfo(
        @Query("abroad") abroad: Int,
        @Query("accurate") accurate: Int,
        @Query("query") query: String,
        @Query("location") location: String,
        @Query("page_num") pageNum: Int
    ): Observable<SearchPlaceRsp>

    /**
     * Retrofit leaves null query values out of the URL, so query, pageToken, mapType and windowId
     * are optional.
     */
    @GET("/wms/getReversCoding")
    fun getReversCoding(
        @Query("abroad") abroad: Int,
        @Query("accurate") accurate: Int,
        @Query("location") location: String,
        @Query("query") query: String?,
        @Query("pagetoken") pageToken: String?,
        @Query("mapType") mapType: String?,
        @Query("windowId") windowId: String?
    ): Observable<GetReversCodingRsp>

    /**
     * Form-encoded, so poi_id and location travel as fields in the request body, not in the URL.
     */
    @FormUrlEncoded
    @POST("wms/addOftenUsedLocation")
    fun addOftenUsedLocation(
        @Field("poi_id") poiId: String,
        @Field("location") location: String
    ): Observable<AddOftenUsedLocationRsp>

    @FormUrlEncoded
    @POST("wms/cancelOftenUsedLocation")
    fun cancelOftenUsedLocation(
        @Field("poi_id") poiId: String
    ): Observable<BasicRestResponse>

    @GET("wms/getOftenUsedLocations")
    fun getOftenUsedLocations(
        @Query("uid") uid: Long
    ): Observable<OftenUsedLocationRsp>

    @POST("/wms/location/getAddressInfo")
    suspend fun getWebReversCoding(
        @Body body: JsonObject
    ): GetReversCodingRsp?
}
