/*
 * Retrofit interface whose two POST calls return Observables: one sends a StorageTokenReq to a
 * fixed path, the other sends an STSReq to the root path, tagged with FuncName and ServiceName,
 * and gets a WupResult-wrapped response.
 */
package com.dralavo.storage.upload.aliyun

import com.dralavo.common.ZCOMM.STSReq
import com.dralavo.common.ZCOMM.STSRsp
import com.dralavo.net.wup.converter.FuncName
import com.dralavo.net.wup.converter.ServiceName
import com.dralavo.net.wup.converter.WupResult
import com.dralavo.storage.upload.aliyun.proto.StorageTokenReq
import com.dralavo.storage.upload.aliyun.proto.StorageTokenRsp
import io.reactivex.Observable
import retrofit2.http.Body
import retrofit2.http.POST

internal interface OssServer {

    @POST("/wms/aliyun/getUploadToken")
    fun getUploadToken(@Body req: StorageTokenReq): Observable<StorageTokenRsp>

    @FuncName("getSTS")
    @ServiceName("commui")
    @POST("/")
    fun getSTS(@Body req: STSReq): Observable<WupResult<STSRsp>>
}
