package com.ai.marki.imageeditor

import com.ai.marki.common.net.NetCenter
import com.ai.marki.common.net.ProtocolType
import com.ai.marki.protobuf.AskLightPicReq
import com.ai.marki.protobuf.AskLightPicRsp
import com.ai.marki.protobuf.GetLightPicReq
import com.ai.marki.protobuf.GetLightPicRsp

import io.reactivex.Observable

import repository.BaseRepository

/**
 * Each call wraps its argument in a protobuf request and returns serverApi's Observable unchanged:
 * askLightPic takes a picture URL, and getLightPic takes a code.
 */
object ImageEditorRepository : BaseRepository() {
    val instance get() = this

    private val serverApi = NetCenter.getRetrofit(ProtocolType.PB).create(ImageEditorServerApi::class.java)

    fun askLightPic(pic: String): Observable<AskLightPicRsp> {
        val req = AskLightPicReq.newBuilder().setSPicUrl(pic).build()
        return serverApi.askLightPic(req)
    }

    fun getLightPic(code: String): Observable<GetLightPicRsp> {
        val req = GetLightPicReq.newBuilder().setSCode(code).build()
        return serverApi.getLightPic(req)
    }
}
