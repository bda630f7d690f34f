/*
 * Retrofit declarations for fetching storage upload tokens: one posts to the root path and is
 * routed by the RPC layer's service and function annotations, and the other posts a separate proto
 * request to a fixed path.
 */
package com.dralavo.storage.upload.gcs.api

import androidx.annotation.Keep

import com.dralavo.common.ZCOMM.StorageTokenReq
import com.dralavo.common.ZCOMM.StorageTokenRsp
import com.dralavo.net.wup.converter.FuncName
import com.dralavo.net.wup.converter.ServiceName

import io.reactivex.Observable

import retrofit2.http.Body
import retrofit2.http.POST

@Keep
interface GcsTokenApi {

    @ServiceName("commui")
    @FuncName("getStorageToken")
    @POST("/")
    fun getGcsToken(@Body req: StorageTokenReq): Observable<StorageTokenRsp>

    @POST("/wms/google/getUploadToken")
    fun getGoogleToken(@Body req: com.dralavo.storage.upload.gcs.proto.StorageTokenReq): Observable<com.dralavo.storage.upload.gcs.proto.StorageTokenRsp>

}
