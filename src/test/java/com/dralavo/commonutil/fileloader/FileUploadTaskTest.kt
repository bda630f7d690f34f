/*
 * Checks two things against in-memory okio buffers and a stub interceptor. One is how the
 * progress-reporting request body counts bytes across repeated writes. The other is what a whole
 * upload task puts on the wire when it is given form parameters. The upload is run synchronously
 * on the test thread, so the listener's results can be checked right after run() returns.
 */
package com.dralavo.commonutil.fileloader

import okhttp3.OkHttpClient
import okhttp3.Protocol
import okhttp3.Response
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.ResponseBody.Companion.toResponseBody
import okio.Buffer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.io.File

/**
 * The upload body reports its progress and can be written more than once, as OkHttp does on a
 * retry; the caller's form parameters travel as form fields.
 */
@RunWith(RobolectricTestRunner::class)
class FileUploadTaskTest {
    @Test
    fun bodyWrittenAgainGoesToTheNewSink() {
        val progress = mutableListOf<Long>()
        // Only the first callback argument is recorded. "file-bytes" is 10 bytes, so a complete
        // write should report 10.
        val body = FileUploadTask.ProgressRequestBody("file-bytes".toRequestBody()) { written, _, _ -> progress.add(written) }
        val first = Buffer()
        body.writeTo(first)
        val second = Buffer()
        body.writeTo(second)
        assertEquals("file-bytes", first.readUtf8())
        assertEquals("file-bytes", second.readUtf8())
        // One 10 per write: the second write counts from zero again instead of reaching 20.
        assertEquals(listOf(10L, 10L), progress)
    }

    @Test
    fun formParamsGoToTheServerAsFormFields() {
        val file = File.createTempFile("upload", ".txt").apply { writeText("file-bytes"); deleteOnExit() }
        var sent: okhttp3.Request? = null
        val sentBody = Buffer()
        val client = OkHttpClient.Builder().addInterceptor { chain ->
            sent = chain.request().also { it.body!!.writeTo(sentBody) }
            Response.Builder().request(chain.request()).protocol(Protocol.HTTP_1_1).code(200).message("OK")
                .body("stored".toResponseBody()).build()
        }.build()
        val results = mutableListOf<String>()
        val listener = object : IDownloadListener {
            override fun onLoadingStarted(url: String?) {}
            override fun onLoadingProgressUpdate(url: String?, prog: Int) {}
            override fun onLoadingFailed(url: String?, msg: String?) { results.add("failed: $msg") }
            override fun onLoadingComplete(url: String?, response: String?) { results.add("complete: $response") }
        }
        // The manager gets a null handler and run() is called directly. The single "complete"
        // entry therefore has to arrive before run() returns.
        FileUploadTask(client, DownloadManager(null), null, file.path, "http://upload.test/form",
            hashMapOf("city" to "Zürich"), false, listener).run()

        assertEquals(listOf("complete: stored"), results)
        // The parameter must not be sent as an HTTP header.
        assertNull(sent!!.header("city"))
        val body = sentBody.readUtf8()
        // The part header names the field and its value follows the blank line. The non-ASCII city
        // name must arrive unchanged.
        assertTrue(body, body.contains("form-data; name=\"city\"") && body.contains("\r\n\r\nZürich\r\n"))
    }
}
