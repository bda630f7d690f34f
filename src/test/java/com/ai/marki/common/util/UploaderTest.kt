/*
 * Uploads a file through the app's upload helpers to the local backend, then downloads it again to
 * compare. uploadFileWithProgress emits progress items, and the last one is complete and carries
 * the stored object's URL.
 */
package com.ai.marki.common.util

import com.ai.marki.MarkiApplication
import com.ai.marki.backend.BackendServer
import okhttp3.OkHttpClient
import okhttp3.Request
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.io.File
import java.util.concurrent.TimeUnit

/** Files go up through common.util's uploadFile/uploadFileWithProgress (the default upload type: the Aliyun storage). */
@RunWith(RobolectricTestRunner::class)
class UploaderTest {
    private lateinit var app: MarkiApplication

    /**
     * BackendServer starts before the app's init tasks, so those tasks run with the backend
     * already listening.
     */
    @Before
    fun setUp() {
        BackendServer.start()
        app = RuntimeEnvironment.getApplication() as MarkiApplication
        app.initTasks()
    }

    @Test
    fun fileIsUploadedWithProgressAndCanBeFetchedFromItsUrl() {
        val bytes = ByteArray(200_000) { (it % 241).toByte() }
        val file = File(app.cacheDir, "photo.jpg").apply { writeBytes(bytes) }

        // toList gathers every emission until the stream completes; timeout turns a stall into an
        // error after 20 s.
        val results = uploadFileWithProgress(file.path).timeout(20, TimeUnit.SECONDS).toList().blockingGet()

        val last = results.last()
        assertTrue(last.complete)
        // At least one progress item lies strictly between 0 and the total size.
        assertTrue(results.any { !it.complete && it.currSize in 1 until it.totalSize })
        val stored = OkHttpClient().newCall(Request.Builder().url(last.url!!).build()).execute().use { it.body!!.bytes() }
        assertArrayEquals(bytes, stored)
    }

    @Test
    fun missingFileFails() {
        try {
            // fail throws AssertionError, which is not a RuntimeException, so an upload that
            // succeeds still fails the test.
            uploadFile(File(app.cacheDir, "gone.jpg").path).timeout(20, TimeUnit.SECONDS).blockingFirst()
            fail("a missing file was uploaded")
        } catch (e: RuntimeException) {
            // the storage SDK's client error
        }
    }
}
