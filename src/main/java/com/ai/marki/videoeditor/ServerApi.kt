/*
 * Declares the Retrofit endpoints the video editor calls. Each one POSTs a protobuf request body
 * and returns an RxJava Observable of the matching protobuf response.
 */
package com.ai.marki.videoeditor

import com.ai.marki.protobuf.GetFontsReq
import com.ai.marki.protobuf.GetFontsRsp
import com.ai.marki.protobuf.GetMaterialListReq
import com.ai.marki.protobuf.GetMaterialListRsp

import io.reactivex.Observable

import retrofit2.http.Body
import retrofit2.http.POST

interface ServerApi {
    @POST("/wms/getFonts")
    fun getFontByNamesList(@Body req: GetFontsReq): Observable<GetFontsRsp>


    @POST("/wms/getMaterialList")
    fun getMaterialList(@Body req: GetMaterialListReq): Observable<GetMaterialListRsp>
}
