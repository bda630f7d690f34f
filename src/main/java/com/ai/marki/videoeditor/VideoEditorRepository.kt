/*
 * Builds protobuf requests and sends them through a ServerApi created from NetCenter's PB Retrofit
 * setup. Font lookups go straight to the network. The material list goes through
 * BaseRepository.fetch with a cache-then-network policy and a cache named getMaterialList.
 */
package com.ai.marki.videoeditor

import com.ai.marki.common.net.NetCenter
import com.ai.marki.common.net.ProtocolType
import com.ai.marki.protobuf.GetFontsReq
import com.ai.marki.protobuf.GetFontsRsp
import com.ai.marki.protobuf.GetMaterialListReq
import com.ai.marki.protobuf.GetMaterialListRsp
import com.dralavo.arch.repository.FetchPolicy

import io.reactivex.Observable

import repository.BaseRepository
import repository.FetchResult
import account.UserSession

object VideoEditorRepository : BaseRepository() {
    private val api = NetCenter.getRetrofit(ProtocolType.PB).create(ServerApi::class.java)
    private val fetcher = NetCenter.getCacheFactory(ProtocolType.PB)


    @JvmStatic
    fun fetchFontsByName(fontNameStr: String): Observable<GetFontsRsp> {
        val request = GetFontsReq.newBuilder().apply {
            fontsName = fontNameStr
        }.build()
        return api.getFontByNamesList(request)
    }

    /**
     * The request carries the user ID from UserSession, read at call time, so each call reflects
     * whoever is signed in at that moment.
     */
    fun fetchMaterialList(): Observable<FetchResult<GetMaterialListRsp>> {
        val request = GetMaterialListReq.newBuilder().apply {
            user = UserSession.buildUserId()
        }.build()
        return fetch(
            FetchPolicy.CACHE_NET,
            fetcher.create(GetMaterialListRsp::class.java, "getMaterialList"),
            api.getMaterialList(request)
        )
    }
}
