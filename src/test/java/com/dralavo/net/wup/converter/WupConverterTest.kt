/*
 * Runs WUP calls of an account API against a local BackendServer, through a RetrofitEx whose
 * WupConverterFactory encodes the request bodies and decodes the replies, with UserIdFiller
 * supplying tId. The first test depends on call order: getMobileSMS must run first, because it
 * stores the code that the two logoff calls then send wrong and right. The second test checks that
 * a function the server does not know reaches the caller as an HttpException.
 */
package com.dralavo.net.wup.converter

import com.ai.marki.backend.BackendServer
import com.ai.marki.backend.UserWupFunctions
import com.ai.marki.common.api.wup.MK.LogoffReq
import com.ai.marki.common.api.wup.MK.LogoffRsp
import com.ai.marki.common.api.wup.MK.MobileSMSReq
import com.ai.marki.common.api.wup.MK.MobileSMSRsp
import com.ai.marki.common.api.wup.MK.UserId
import io.reactivex.Observable
import okhttp3.OkHttpClient
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import retrofit2.HttpException
import retrofit2.RetrofitEx
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.http.Body
import retrofit2.http.POST

/** The WUP calls of the account API, through a RetrofitEx built the way NetCenter builds wupRetrofit. */
class WupConverterTest {
    interface AccountWupApi {
        @FuncName("getMobileSMS")
        @POST("/")
        fun getMobileSMS(@Body req: MobileSMSReq): Observable<WupResult<MobileSMSRsp>>

        /**
         * logoff and logoffCode name the same WUP function and differ only in return type: one
         * decodes into WupResult with code and data, the other into a bare Int, which the test
         * expects to be 0 on success.
         */
        @FuncName("logoff")
        @POST("/")
        fun logoff(@Body req: LogoffReq): Observable<WupResult<LogoffRsp>>

        @FuncName("logoff")
        @POST("/")
        fun logoffCode(@Body req: LogoffReq): Observable<Int>

        @FuncName("noSuchFunction")
        @POST("/")
        fun unknown(@Body req: LogoffReq): Observable<LogoffRsp>
    }

    /**
     * Must equal the lUid that UserIdFiller sets, since smsCodes and loggedOff are looked up by
     * this value.
     */
    private val uid = 777L

    /** Fills tId on every request that has none, as NetCenter's userIdConverter does. */
    class UserIdFiller : DefaultFieldInterceptor<UserId>() {
        override fun getFieldName() = "tId"
        override fun createDefaultValue() = UserId().apply { lUid = 777L }
    }

    private val api = RetrofitEx.Builder()
        .client(OkHttpClient())
        .addConverterFactory(WupConverterFactory.create("mkui", UserIdFiller()))
        .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
        .baseUrl(BackendServer.start())
        .build()
        .create(AccountWupApi::class.java)

    @Test
    fun smsThenLogoffIsEncodedAnsweredAndDecoded() {
        val sent = api.getMobileSMS(MobileSMSReq()).blockingFirst()
        assertEquals(0, sent.code)
        assertEquals("sent", (sent.data as MobileSMSRsp).sMsg)
        // getValue throws if the SMS call stored no code for this uid.
        val code = UserWupFunctions.smsCodes.getValue(uid)

        // Prefixing "x" guarantees the sent code differs from the stored one.
        val wrong = api.logoff(LogoffReq(null, "x$code")).blockingFirst()
        // A wrong code still decodes normally, with a nonzero code and an LogoffRsp message,
        // rather than failing the Observable.
        assertEquals(UserWupFunctions.WRONG_CODE, wrong.code)
        assertEquals("wrong sms code", (wrong.data as LogoffRsp).sMsg)

        assertEquals(0, api.logoffCode(LogoffReq(null, code)).blockingFirst())
        assertTrue(uid in UserWupFunctions.loggedOff)
    }

    @Test
    fun serverErrorReachesTheCaller() {
        try {
            api.unknown(LogoffReq()).blockingFirst()
            // An AssertionError is not an HttpException, so it escapes the catch below and fails
            // the test.
            throw AssertionError("an HTTP error must fail the call")
        } catch (e: HttpException) {
            assertEquals(404, e.code())
        }
    }
}
