/*
 * Checks RetryInterceptor's cap against a route that returns 503 unless its call counter is a
 * multiple of 3.
 */
package network

import com.ai.marki.backend.BackendResponse
import com.ai.marki.backend.BackendServer
import okhttp3.OkHttpClient
import okhttp3.Request
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.util.concurrent.atomic.AtomicInteger

/** HttpManager's retry rule: failed answers are asked again, and maxRetries caps the total calls. */
@RunWith(RobolectricTestRunner::class)
class RetryInterceptorTest {
    @Test
    fun failedAnswersAreRetriedUpToTheCap() {
        val calls = AtomicInteger()
        BackendServer.register("GET", "/test/flaky") {
            // fails twice, then answers
            if (calls.incrementAndGet() % 3 != 0) BackendResponse.error(503, "busy") else BackendResponse.json(mapOf("ok" to true))
        }
        val url = BackendServer.start() + "test/flaky"
        fun get(maxRetries: Int) = OkHttpClient.Builder().addInterceptor(RetryInterceptor(maxRetries)).build()
            .newCall(Request.Builder().url(url).build()).execute().use { it.code }

        // With maxRetries 3, calls 1 and 2 get 503 and call 3 gets 200, so the counter stands at
        // 3. With maxRetries 2, calls 4 and 5 both get 503 and no third call is made. The client
        // sees 503 and the counter reaches 5.
        assertEquals(200, get(3))
        assertEquals(3, calls.get())
        assertEquals(503, get(2))
        assertEquals(5, calls.get())
    }
}
