/*
 * Singleton that fetches the server timestamp through NetCenter's JSON Retrofit instance. It
 * always uses the ONLY_NET fetch policy and passes null as the second argument.
 */
package com.ai.marki.puzzle.repository

import com.ai.marki.common.net.ApiObservables
import com.ai.marki.common.net.NetCenter
import com.ai.marki.common.net.ProtocolType
import com.dralavo.arch.repository.FetchPolicy

internal object TimestampRepository : ApiObservables() {

    private val client = NetCenter.getCacheFactory(ProtocolType.JSON)
    private val serverApi = NetCenter.getRetrofit(ProtocolType.JSON).create(ServerApi::class.java)

    fun fetchCurrentTimestamp() =
        fetchWithPolicy(FetchPolicy.ONLY_NET, null, serverApi.getCurrentTimestamp())

}
