/*
 * Holds the first request of a url open inside an OkHttp interceptor. While it is held, the test
 * cancels that url and queues the same url again with a listener. It then releases the first
 * request and expects the second task to finish and write the file. Three latches set the order:
 * the first request has started, then the cancel and re-add happen, then the release.
 */
package com.dralavo.commonutil.fileloader

import android.os.Handler
import android.os.Looper
import okhttp3.OkHttpClient
import okhttp3.Protocol
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.io.File
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicInteger

/** The download queue: a url cancelled and then added again before its task has ended. */
@RunWith(RobolectricTestRunner::class)
class DownloadManagerTest {
    @Test
    fun aUrlAddedAgainAfterItsCancelIsDownloadedForTheNewListener() {
        val requests = AtomicInteger()
        val firstRequested = CountDownLatch(1)
        val release = CountDownLatch(1)
        // Only the first request blocks, until release opens or ten seconds pass. Later requests
        // answer at once with the same 200 body.
        val client = OkHttpClient.Builder().addInterceptor { chain ->
            if (requests.incrementAndGet() == 1) { firstRequested.countDown(); release.await(10, TimeUnit.SECONDS) }
            Response.Builder().request(chain.request()).protocol(Protocol.HTTP_1_1).code(200).message("OK")
                .body("file-bytes".toResponseBody()).build()
        }.build()
        val manager = DownloadManager(Handler(Looper.getMainLooper()))
        val url = "http://files.test/a.zip"
        val file = File.createTempFile("download", ".zip").apply { delete(); deleteOnExit() }
        val done = CountDownLatch(1)
        val listener = object : IDownloadListener {
            override fun onLoadingStarted(url: String?) {}
            override fun onLoadingProgressUpdate(url: String?, prog: Int) {}
            override fun onLoadingFailed(url: String?, msg: String?) {}
            override fun onLoadingComplete(url: String?, response: String?) { done.countDown() }
        }

        // The first task has no listener, so only the second task's completion can open done.
        manager.addTaskInternal(FileDownloadTask(client, manager, null, file.path, url, false, null))
        assertTrue(firstRequested.await(10, TimeUnit.SECONDS))
        // The cancel and the re-add both happen while the first task is still blocked in its
        // request, so the new task arrives before the cancelled one has ended.
        manager.cancel(url)
        manager.addTaskInternal(FileDownloadTask(client, manager, null, file.path, url, false, listener))
        release.countDown()

        assertTrue(done.await(10, TimeUnit.SECONDS))
        // The file must hold the body fetched for the new listener's task.
        assertEquals("file-bytes", file.readText())
    }
}
