/*
 * Checks which URL reaches the network for two client setups. The sent helper adds a final
 * interceptor that records each request's URL and answers 200 itself, so no request leaves the
 * process. Because it is added after the builder's own interceptors, it sees each request as those
 * interceptors passed it on. Each response is closed right after execute.
 */
package net

import com.ai.marki.common.util.HttpClientConfig
import okhttp3.OkHttpClient
import okhttp3.Protocol
import okhttp3.Request
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** A request to the source address is sent once, to the target address only; others go as they are. */
@RunWith(RobolectricTestRunner::class)
class RedirectInterceptorTest {
    private fun sent(builder: OkHttpClient.Builder, vararg urls: String): List<String> {
        val sent = mutableListOf<String>()
        val client = builder.addInterceptor { chain ->
            sent.add(chain.request().url.toString())
            Response.Builder().request(chain.request()).protocol(Protocol.HTTP_1_1).code(200).message("OK")
                .body("ok".toResponseBody()).build()
        }.build()
        urls.forEach { client.newCall(Request.Builder().url(it).build()).execute().close() }
        return sent
    }

    @Test
    fun sdkClientSendsTheSourceAddressToTheTargetOnly() {
        // The source address is expected to reach target.test with its path and query kept.
        // other.test must pass unchanged, so this also checks that no other host is rewritten.
        val builder = OkHttpClient.Builder().addInterceptor(RedirectInterceptor("http://target.test"))
        assertEquals(listOf("http://target.test/weather?city=1", "http://other.test/a"),
            sent(builder, "https://origin.example/weather?city=1", "http://other.test/a"))
    }

    @Test
    fun appClientSendsTheLegacyAddressToTheBackendOnly() {
        // HttpClientConfig adds its interceptors to the builder. The legacy address is expected to
        // leave as the backend address with the same path.
        val builder = OkHttpClient.Builder().also { HttpClientConfig.addNetworkInterceptor(it) }
        assertEquals(listOf("https://backend.example/v1/x"), sent(builder, "https://legacy-media.example/v1/x"))
    }
}
