/*
 * Runs downloads and uploads through the IFileTransferService found via Axis. FileTransferProcess
 * is created in the test's own process and its binder is given to Robolectric for its
 * ComponentName, so the client's bind reaches it. Content is served by BackendServer, with stored
 * files placed in CloudStorageEndpoint.objects. Each transfer reports to a Recorder or a batch
 * callback. The test polls, idling the main looper and sleeping, until a final result arrives or
 * 20 s pass. The cases cover progress, resumed downloads with and without Range support, a server
 * error, cancel, a batch and form uploads.
 */
package tv.athena.filetransfer

import android.app.Application
import android.content.ComponentName
import android.content.Intent
import com.ai.marki.backend.BackendResponse
import com.ai.marki.backend.BackendServer
import com.ai.marki.backend.CloudStorageEndpoint
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper
import tv.athena.core.axis.Axis
import tv.athena.filetransfer.api.DownloadInfo
import tv.athena.filetransfer.api.ErrorCode
import tv.athena.filetransfer.api.IFileTransferCallback
import tv.athena.filetransfer.api.IFileTransferService
import tv.athena.filetransfer.api.IMultipleFileTransferCallback
import tv.athena.filetransfer.api.Multipart
import tv.athena.filetransfer.api.UploadInfo
import tv.athena.filetransfer.impl.service.FileTransferProcess
import tv.athena.util.RuntimeInfo
import java.io.File
import java.util.concurrent.TimeUnit

/**
 * Transfers through IFileTransferService (Axis): the client binds FileTransferProcess, which runs
 * the downloads and uploads over tv.athena http against the backend stand-in.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class FileTransferServiceTest {
    private val app = RuntimeEnvironment.getApplication()
    /**
     * The base URL from BackendServer.start(). Each request URL is base plus a path such as
     * "files/t/song.mp3".
     */
    private lateinit var base: String

    /** What one callback heard. */
    private class Recorder : IFileTransferCallback {
        /**
         * Every progress value, in arrival order.
         */
        val progress = ArrayList<Int>()
        /**
         * The final outcome, null until one arrives. Failure keeps only the error code.
         */
        var result: String? = null

        override fun onProgressChange(progress: Int) { this.progress.add(progress) }
        override fun onComplete(filePath: String) { result = "complete:$filePath" }
        override fun onFailure(errorCode: Int, errorMessage: String) { result = "failure:$errorCode" }
        override fun onPaused() { result = "paused" }
        override fun onCanceled() { result = "canceled" }

        /**
         * Polls for up to 20 s. Each round idles the main looper for 5 ms so posted callbacks run,
         * then sleeps 5 ms. If time runs out, result!! throws instead of returning.
         */
        fun await(): String {
            val end = System.currentTimeMillis() + 20_000
            while (result == null && System.currentTimeMillis() < end) {
                ShadowLooper.idleMainLooper(5, TimeUnit.MILLISECONDS) // the client re-sends every 50 ms until the bind is done
                Thread.sleep(5)
            }
            return result!!
        }
    }

    @Before
    fun setUp() {
        RuntimeInfo.setContext(app)
        base = BackendServer.start()
        // the system would start the service (in its own process) for the client's bind
        val service = Robolectric.buildService(FileTransferProcess::class.java).create().get()
        // Registers the service's binder for this component, so a bindService call for
        // FileTransferProcess is handed this binder.
        shadowOf(app).setComponentNameAndServiceForBindService(
            ComponentName(app, FileTransferProcess::class.java), service.onBind(Intent())
        )
    }

    /**
     * Looked up on every use. "!!" fails if Axis has no implementation.
     */
    private val transfer get() = Axis.getService(IFileTransferService::class.java)!!

    /**
     * Each download gets a new Recorder and writes to cacheDir/transfer under the given name.
     * continuing is the DownloadInfo flag that the resume tests set.
     */
    private fun download(url: String, name: String, continuing: Boolean = false): Recorder =
        Recorder().also { transfer.downloadFile(DownloadInfo(url, File(app.cacheDir, "transfer").path, name, continuing), it) }

    @Test
    fun fileIsDownloadedWithProgress() {
        // 120,000 bytes in a repeating pattern (i*11 wrapped to a byte), so the final comparison
        // would catch a shifted or cut-short copy.
        val bytes = ByteArray(120_000) { (it * 11).toByte() }
        CloudStorageEndpoint.objects["t/song.mp3"] = bytes

        val recorder = download(base + "files/t/song.mp3", "song.mp3")

        val target = File(app.cacheDir, "transfer/song.mp3")
        assertEquals("complete:${target.path}", recorder.await())
        // The last progress report must be 100.
        assertEquals(100, recorder.progress.last())
        assertArrayEquals(bytes, target.readBytes())
    }

    @Test
    fun continuedDownloadFetchesOnlyTheMissingPart() {
        val bytes = ByteArray(80_000) { (it * 13).toByte() }
        CloudStorageEndpoint.objects["t/big.bin"] = bytes
        File(app.cacheDir, "transfer").mkdirs()
        // A 30,000-byte ".tmp" file with the object's first bytes is left as a partly done
        // download. The resumed request must then carry "bytes=30000-" and end with all 80,000
        // bytes.
        File(app.cacheDir, "transfer/big.bin.tmp").writeBytes(bytes.copyOf(30_000))

        val recorder = download(base + "files/t/big.bin", "big.bin", continuing = true)

        assertTrue(recorder.await().startsWith("complete:"))
        assertArrayEquals(bytes, File(app.cacheDir, "transfer/big.bin").readBytes())
        assertEquals("bytes=30000-", BackendServer.requests.last { it.path == "/files/t/big.bin" }.header("Range"))
    }

    @Test
    fun continuedDownloadFromAServerThatIgnoresTheRangeStartsOver() {
        val bytes = ByteArray(80_000) { (it * 17).toByte() }
        // This endpoint ignores Range and always answers with all 80,000 bytes. The final file
        // must equal them, not the 30,000 kept bytes followed by the 80,000.
        BackendServer.register("GET", "/norange/whole.bin") { BackendResponse.bytes(bytes) } // 200 with the whole file
        File(app.cacheDir, "transfer").mkdirs()
        File(app.cacheDir, "transfer/whole.bin.tmp").writeBytes(bytes.copyOf(30_000))

        val recorder = download(base + "norange/whole.bin", "whole.bin", continuing = true)

        assertTrue(recorder.await().startsWith("complete:"))
        assertArrayEquals(bytes, File(app.cacheDir, "transfer/whole.bin").readBytes())
    }

    @Test
    fun serverErrorFailsAndCancelEndsTheTask() {
        // Nothing is stored under t/none.bin, so the Recorder must get ErrorCode.TRANSFER_FAIL.
        assertEquals("failure:${ErrorCode.TRANSFER_FAIL}", download(base + "files/t/none.bin", "none.bin").await())

        // A 500,000-byte object. cancelTask is called by URL right after the download starts, and
        // the only accepted outcome is "canceled".
        CloudStorageEndpoint.objects["t/clip.mp4"] = ByteArray(500_000)
        val url = base + "files/t/clip.mp4"
        val recorder = download(url, "clip.mp4")
        transfer.cancelTask(url)
        assertEquals("canceled", recorder.await())
    }

    @Test
    fun batchReportsEachFileThenTheFailedOnes() {
        CloudStorageEndpoint.objects["t/a.png"] = ByteArray(10_000)
        val dir = File(app.cacheDir, "batch").path
        val good = base + "files/t/a.png"
        val missing = base + "files/t/b.png"
        val events = ArrayList<String>()
        // Stays null until onComplete. The loop below polls on it like Recorder.await, but a
        // timeout fails at the assertion instead of at "!!".
        var failed: List<String>? = null

        transfer.downloadFiles(listOf(DownloadInfo(good, dir, "a.png", false), DownloadInfo(missing, dir, "b.png", false)),
            object : IMultipleFileTransferCallback {
                override fun onSingleProgressChange(url: String, progress: Int) {}
                override fun onSingleComplete(url: String, filePath: String) { events.add("complete $url") }
                override fun onSingleFail(url: String, errorCode: Int, errorInfo: String) { events.add("fail $url") }
                override fun onComplete(success: Boolean, failedUrls: List<String>) { failed = failedUrls }
            })
        val end = System.currentTimeMillis() + 20_000
        while (failed == null && System.currentTimeMillis() < end) {
            ShadowLooper.idleMainLooper(5, TimeUnit.MILLISECONDS)
            Thread.sleep(5)
        }

        assertEquals(listOf(missing), failed)
        // Compared as sets, so the two single-file callbacks may arrive in either order.
        assertEquals(setOf("complete $good", "fail $missing"), events.toSet())
    }

    @Test
    fun fileIsUploadedAsAFormAndARefusedUploadFails() {
        val bytes = ByteArray(60_000) { (it * 7).toByte() }
        val file = File(app.cacheDir, "log.zip").apply { writeBytes(bytes) }
        val recorder = Recorder()

        // One part with the file path, the name "log.zip", the type application/zip and the form
        // field "file", posted to "upload/form".
        transfer.uploadFile(UploadInfo(base + "upload/form", arrayListOf(Multipart(file.path, "log.zip", "application/zip", "file"))), recorder)

        val answer = recorder.await()
        assertTrue(answer, answer.startsWith("complete:") && answer.contains("log.zip"))
        assertTrue(recorder.progress.isNotEmpty())
        // Exactly one stored object may have a key ending in "/log.zip", and its bytes must match
        // the file.
        val stored = CloudStorageEndpoint.objects.entries.single { it.key.endsWith("/log.zip") }.value
        assertArrayEquals(bytes, stored)

        val refused = Recorder()
        // An upload to "upload/nowhere" must fail with TRANSFER_FAIL. This Multipart gives only
        // the path.
        transfer.uploadFile(UploadInfo(base + "upload/nowhere", arrayListOf(Multipart(file.path))), refused)
        assertEquals("failure:${ErrorCode.TRANSFER_FAIL}", refused.await())
    }
}
