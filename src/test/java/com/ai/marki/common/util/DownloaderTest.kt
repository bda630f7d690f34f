/*
 * Exercises two download paths against the local BackendServer, whose CloudStorageEndpoint serves
 * each stored byte array at base + "files/" + its key. The Downloader tests turn the
 * callback-based produceNewTask into a flow and check the sequence of DownloadMessage events. The
 * FileDownloader tests call the suspending downloadFile and check the written file and its Boolean
 * result.
 */
package com.ai.marki.common.util

import android.app.Application
import com.ai.marki.backend.BackendServer
import com.ai.marki.backend.CloudStorageEndpoint
import com.ai.marki.common.api.bean.DownloadMessage
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import java.io.File
import java.net.ServerSocket

/** Files come down through common.util's Downloader (its events as a flow, produceNewTask) and FileDownloader. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class DownloaderTest {
    private val app = RuntimeEnvironment.getApplication()
    /**
     * Lazy, so the Downloader is built only by tests that call events; the FileDownloader tests
     * never create one.
     */
    private val downloader by lazy { Downloader(app) }

    /**
     * toList returns only when the flow closes, so produceNewTask must close the channel after its
     * last message, whether the task succeeds, is refused or fails. A task that never closes it
     * ends here after 20 s with a timeout exception.
     */
    private fun events(url: String, file: File): List<DownloadMessage> = runBlocking {
        withTimeout(20_000) { callbackFlow { produceNewTask(downloader, url, file, "tag") }.toList() }
    }

    @Test
    fun fileIsDownloadedWithItsEvents() {
        val base = BackendServer.start()
        // 150,000 bytes in a varying pattern, so the byte comparison at the end catches reordered
        // or missing chunks.
        val bytes = ByteArray(150_000) { (it * 3).toByte() }
        CloudStorageEndpoint.objects["dl/filter.zip"] = bytes
        val file = File(app.cacheDir, "filter.zip")

        val events = events(base + "files/dl/filter.zip", file)

        // Expected order: NEW_TASK with result 0 (accepted), then START, then progress messages,
        // with COMPLETE carrying the target file as the last one.
        assertEquals(listOf(DownloadMessage.What.NEW_TASK, DownloadMessage.What.START), events.take(2).map { it.what })
        assertEquals(0, (events[0].obj as DownloadMessage.NewTaskResult).result)
        assertTrue(events.any { it.what == DownloadMessage.What.PROGRESS_CHANGE })
        assertEquals(DownloadMessage.What.COMPLETE, events.last().what)
        assertEquals(file, (events.last().obj as DownloadMessage.DownloadComplete).file)
        assertArrayEquals(bytes, file.readBytes())
    }

    @Test
    fun emptyUrlIsRefusedAndAnUnreachableServerFails() {
        // An empty URL is refused up front: the flow holds a single NEW_TASK with result -1 and
        // then closes, with no START.
        val refused = events("", File(app.cacheDir, "x"))
        assertEquals(listOf(DownloadMessage.What.NEW_TASK), refused.map { it.what })
        assertEquals(-1, (refused[0].obj as DownloadMessage.NewTaskResult).result)

        // ServerSocket(0) takes a free port and use closes it at once, so the port is very likely
        // unbound, the connection is refused, and the flow ends with ERROR.
        val closedPort = ServerSocket(0).use { it.localPort }
        val failed = events("http://127.0.0.1:$closedPort/a.zip", File(app.cacheDir, "a.zip"))
        assertEquals(DownloadMessage.What.ERROR, failed.last().what)
    }

    @Test
    fun aUrlOkHttpRewritesIsDownloadedAndAMalformedOneFails() {
        val base = BackendServer.start()
        val bytes = ByteArray(20_000) { (it * 7).toByte() }
        CloudStorageEndpoint.objects["dl/night filter.zip"] = bytes
        val file = File(app.cacheDir, "night.zip")

        // OkHttp sends the space as %20
        assertEquals(DownloadMessage.What.COMPLETE, events(base + "files/dl/night filter.zip", file).last().what)
        assertArrayEquals(bytes, file.readBytes())

        // A bare file name with no scheme is not a valid HTTP URL, so this task ends in ERROR, not
        // COMPLETE.
        assertEquals(DownloadMessage.What.ERROR, events("filter.zip", File(app.cacheDir, "b.zip")).last().what)
    }

    @Test
    fun fileDownloaderWritesTheFile() {
        val base = BackendServer.start()
        val bytes = ByteArray(50_000) { (it * 5).toByte() }
        CloudStorageEndpoint.objects["dl/lut.png"] = bytes
        // The target already holds "old", so equal bytes afterwards show that downloadFile
        // replaces the content instead of keeping it or appending to it.
        val file = File(app.cacheDir, "lut.png").apply { writeText("old") }

        runBlocking { withTimeout(20_000) { FileDownloader.downloadFile(file.path, base + "files/dl/lut.png") } }

        assertArrayEquals(bytes, file.readBytes())
    }

    @Test
    fun fileDownloaderTellsTheCallerOfAFailedDownload() {
        val base = BackendServer.start()
        CloudStorageEndpoint.objects["dl/ok.png"] = ByteArray(10)
        val file = File(app.cacheDir, "asked.png")

        // downloadFile answers true when the object exists and false for a key the endpoint does
        // not hold; in neither case does it throw.
        assertTrue(runBlocking { withTimeout(20_000) { FileDownloader.downloadFile(file.path, base + "files/dl/ok.png") } })
        assertFalse(runBlocking { withTimeout(20_000) { FileDownloader.downloadFile(file.path, base + "files/dl/missing.png") } })
    }
}
