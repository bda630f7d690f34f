/*
 * Downloads files from a local BackendServer through DownloadHelper and checks which callback
 * fires and what lands on disk. RuntimeInfo.setContext and DownloadHelper.init must run before any
 * download. Each file is served from CloudStorageEndpoint.objects under the "files/" path, or from
 * a handler registered on BackendServer. The callbacks arrive on another thread, so the tests poll
 * shared state with waitFor instead of blocking on the call.
 */
package com.dralavo.storage.downloader

import android.app.Application
import com.ai.marki.backend.BackendResponse
import com.ai.marki.backend.BackendServer
import com.ai.marki.backend.CloudStorageEndpoint
import com.ai.marki.waitFor
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import tv.athena.util.RuntimeInfo
import java.io.File
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit

/** Files come down through DownloadHelper; a server error ends in onFailure with a RequestException. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class DownloadHelperTest {
    /**
     * Uses the url as the tag and waits up to 10 s; if neither callback fires in that time,
     * outcome is still null and the !! below throws.
     */
    private fun download(url: String, file: File): Pair<String, RequestResult<*>> {
        var outcome: Pair<String, RequestResult<*>>? = null
        DownloadHelper.download(url, url, file.path, object : DownloadCallback<RequestResult<*>>() {
            override fun onSuccess(tag: Any, t: RequestResult<*>) { outcome = "success" to t }
            override fun onFailure(tag: Any, t: RequestResult<*>) { outcome = "failure" to t }
        })
        waitFor(10_000) { outcome != null }
        return outcome!!
    }

    @Test
    fun fileIsDownloadedAndServerErrorsFail() {
        val app = RuntimeEnvironment.getApplication()
        RuntimeInfo.setContext(app) // as BaseApplication does at start
        DownloadHelper.init(app)
        val base = BackendServer.start()
        // The 300,000 bytes repeat a changing pattern, so a truncated or reordered copy fails the
        // array comparison.
        val bytes = ByteArray(300_000) { (it * 7).toByte() }
        CloudStorageEndpoint.objects["fonts/a.ttf"] = bytes
        val target = File(app.cacheDir, "dl/a.ttf")

        val (kind, result) = download(base + "files/fonts/a.ttf", target)
        assertEquals("success", kind)
        assertEquals(RequestStatus.STATUS_SUCCESS, result.status)
        assertArrayEquals(bytes, target.readBytes())

        // No object is stored under this key, so the server answers with an error and the download
        // must end in onFailure.
        val (failKind, failed) = download(base + "files/missing.ttf", File(app.cacheDir, "dl/missing.ttf"))
        assertEquals("failure", failKind)
        assertEquals(RequestStatus.STATUS_FAIL, failed.status)
        assertTrue(failed.error is RequestException)
    }

    @Test
    fun twoDownloadsUnderOneTagBothFinish() {
        val app = RuntimeEnvironment.getApplication()
        RuntimeInfo.setContext(app)
        DownloadHelper.init(app)
        val base = BackendServer.start()
        CloudStorageEndpoint.objects["fonts/first.ttf"] = ByteArray(1_000) { it.toByte() }
        // the second file is served only once the first download has been reported
        val firstReported = CountDownLatch(1)
        val secondBytes = ByteArray(50_000) { (it * 3).toByte() }
        // The handler blocks for up to 10 s until the latch opens, so the second download cannot
        // finish before the first has been reported.
        BackendServer.register("GET", "/held/second.ttf") { firstReported.await(10, TimeUnit.SECONDS); BackendResponse.bytes(secondBytes) }
        // Written by the download callbacks and read by the waitFor polls below.
        val outcomes = mutableMapOf<String, String>()
        fun reportAs(name: String) = object : DownloadCallback<RequestResult<*>>() {
            override fun onSuccess(tag: Any, t: RequestResult<*>) { outcomes[name] = "success" }
            override fun onFailure(tag: Any, t: RequestResult<*>) { outcomes[name] = "failure" }
        }
        val tag = Any() // one tag for both, as a screen that tags its downloads with its hashCode
        DownloadHelper.download(tag, base + "files/fonts/first.ttf", File(app.cacheDir, "dl/first.ttf").path, reportAs("first"))
        val target = File(app.cacheDir, "dl/second.ttf")
        DownloadHelper.download(tag, base + "held/second.ttf", target.path, reportAs("second"))

        assertTrue(waitFor(10_000) { "first" in outcomes })
        assertEquals("success", outcomes["first"])
        // Releases the held handler only after the first result is in, so the second report has to
        // come after it under the same tag.
        firstReported.countDown()
        assertTrue("the second download must still be reported", waitFor(10_000) { "second" in outcomes })
        assertEquals("success", outcomes["second"])
        assertArrayEquals(secondBytes, target.readBytes())
    }
}
