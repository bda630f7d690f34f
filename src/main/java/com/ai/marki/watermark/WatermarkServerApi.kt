/*
 * Declares the watermark service's HTTP endpoints for Retrofit, and each returns an RxJava
 * Observable of the parsed response. The GET calls take no parameters. Most paths have no leading
 * slash and resolve against the base URL's path, but the official list's path starts with "/" and
 * so resolves from the host root. The POST calls send form-encoded fields. A List @Field is sent
 * as one entry per element under the same name, and Retrofit omits a null @Field.
 */
package com.ai.marki.watermark

import com.ai.marki.common.api.bean.BasicRestResponse
import com.ai.marki.watermark.bean.AddTeamWatermarkRsp
import com.ai.marki.watermark.bean.GetOfficialWatermarkListRsp
import com.ai.marki.watermark.bean.GetWatermarkListRsp
import io.reactivex.Observable
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST

/**
 * Retrofit interface. List queries, like add, modify and delete, return
 * io.reactivex.Observable.
 */
internal interface WatermarkServerApi {
    class Holder {

    }

    /**
     * 获取水印推荐列表
     */
    @GET(value = "wms/getRecommendedList")
    fun getRecommendWatermarkList(
    ): Observable<GetWatermarkListRsp>

    /**
     * 获取基础水印列表
     */
    @GET(value = "wms/getBaseList")
    fun getBaseWatermarkList(
    ): Observable<GetWatermarkListRsp>

    /**
     * 获取团队水印列表
     */
    @GET(value = "wms/getTeamWatermarkList")
    fun getTeamWatermarkList(
    ): Observable<GetWatermarkListRsp>

    /**
     * 新增团队水印
     */
    @FormUrlEncoded
    @POST(value = "wms/addTeamWatermark")
    fun addTeamWatermark(
        @Field("team_id") teamId: Long,
        @Field("base_id") baseWatermarkId: Long,
        @Field("name") name: String,
        @Field("item_conf") config: String,
        @Field("extended_conf") extendedConfig: String,
        @Field("team_ids") teamIds: List<Long>?,
        @Field("ref_id") refId: Long?

    ): Observable<AddTeamWatermarkRsp>

    /**
     * 修改团队水印
     */
    @FormUrlEncoded
    @POST(value = "wms/modifyTeamWatermark")
    fun modifyTeamWatermark(
        @Field("id") watermarkId: Long,
        @Field("name") name: String,
        @Field("item_conf") config: String,
        @Field("extended_conf") extendedConfig: String
    ): Observable<BasicRestResponse>

    /**
     * 删除团队水印
     */
    @FormUrlEncoded
    @POST(value = "wms/delTeamWatermark")
    fun deleteTeamWatermark(
        @Field("team_id") teamId: Long,
        @Field("id") watermarkId: Long): Observable<BasicRestResponse>

    /**
     * 获取官方水印列表
     */
    @GET(value = "/wms/getOfficialWatermarkList")
    fun getOfficialWatermarkList(
    ): Observable<GetOfficialWatermarkListRsp>
}
