package network

import com.ai.marki.backend.BackendResponse
import com.ai.marki.backend.BackendServer
import okhttp3.Cache
import okhttp3.OkHttpClient
import okhttp3.Request
import org.junit.Assert.assertEquals
import org.junit.Test
import java.nio.file.Files
import java.util.concurrent.atomic.AtomicInteger

/** The cache pair HttpManager installs when useCache is on: a server's no-store answer is kept for maxAge. */
class CacheInterceptorsTest {
    @Test
    fun noStoreAnswerIsServedFromCacheWithinMaxAge() {
        val hits = AtomicInteger()
        BackendServer.register("GET", "/test/cached") {
            BackendResponse(200, "text/plain", "answer ${hits.incrementAndGet()}".toByteArray(), mapOf("Cache-Control" to "no-store", "Pragma" to "no-cache"))
        }
        val url = BackendServer.start() + "test/cached"
        val client = OkHttpClient.Builder()
            .cache(Cache(Files.createTempDirectory("netcache").toFile(), 1L shl 20))
            .addNetworkInterceptor(CacheControlInterceptor(60))
            .addInterceptor(RequestMaxAgeInterceptor(60))
            .build()
        // use closes the response after its body is read, so each call frees its connection.
        fun get() = client.newCall(Request.Builder().url(url).build()).execute().use { it.body!!.string() }

        assertEquals("answer 1", get())
        assertEquals("answer 1", get())
        assertEquals(1, hits.get())
    }
}
