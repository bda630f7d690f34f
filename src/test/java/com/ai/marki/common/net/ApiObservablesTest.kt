/*
 * Builds a Retrofit client for PrivacyApi against BackendServer and fetches through
 * ApiObservables.fetchWithPolicy with ONLY_NET. It fetches once with a normal reply, where pid 9
 * comes through, and once after PrivacyEndpoint.code is set to -3.
 */
package com.ai.marki.common.net

import com.ai.marki.app.UserPrivacyEntity
import com.ai.marki.backend.BackendServer
import com.ai.marki.backend.PrivacyEndpoint
import com.dralavo.arch.repository.FetchPolicy
import io.reactivex.Observable
import okhttp3.OkHttpClient
import org.junit.Assert.assertEquals
import org.junit.Test
import retrofit2.RetrofitEx
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory
import retrofit2.http.GET
import java.util.concurrent.TimeUnit

/** JSON answers pass only with a code of 0 or more; an error code reaches the caller as InvalidResponseException. */
class ApiObservablesTest {
    interface PrivacyApi {
        @GET("wms/common/getMatchPrivacyId")
        fun privacy(): Observable<UserPrivacyEntity>
    }

    @Test
    fun errorCodesBecomeInvalidResponseException() {
        val api = RetrofitEx.Builder().client(OkHttpClient())
            .addConverterFactory(GsonConverterFactory.create())
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            .baseUrl(BackendServer.start()).build().create(PrivacyApi::class.java)
        // A local function, so each check builds a fresh fetch over the same API interface.
        fun fetch() = ApiObservables().fetchWithPolicy(FetchPolicy.ONLY_NET, null, api.privacy())

        PrivacyEndpoint.privacyId = 9
        assertEquals(9L, (fetch().blockingFirst() as UserPrivacyEntity).data!!.pid)

        PrivacyEndpoint.code = -3
        try {
            // test() with awaitDone collects the error instead of throwing it; single() requires
            // exactly one error, whose message is "error" followed by the code.
            val error = fetch().test().awaitDone(10, TimeUnit.SECONDS).errors().single()
            assertEquals("error -3", (error as InvalidResponseException).response.msg)
        } finally {
            // Reset in finally, so a failed assertion does not leave the endpoint answering with
            // an error code in later tests.
            PrivacyEndpoint.code = 0
        }
    }
}
