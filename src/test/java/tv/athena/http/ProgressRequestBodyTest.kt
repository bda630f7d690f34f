/*
 * Wraps the 10-byte body "file-bytes" in ProgressRequestBody and writes it into two separate
 * buffers. Each buffer must get the full text, and the listener must report currentSize 10 exactly
 * once per write.
 */
package tv.athena.http

import okhttp3.RequestBody.Companion.toRequestBody
import okio.Buffer
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import tv.athena.http.api.callback.IProgressListener

/** The progress body can be written more than once, as OkHttp does on a retry. */
@RunWith(RobolectricTestRunner::class)
class ProgressRequestBodyTest {
    @Test
    fun bodyWrittenAgainGoesToTheNewSink() {
        val progress = mutableListOf<Long>()
        val body = ProgressRequestBody("file-bytes".toRequestBody(), object : IProgressListener {
            override fun onProgressChange(totalSize: Long, currentSize: Long) { progress.add(currentSize) }
        })
        val first = Buffer()
        body.writeTo(first)
        val second = Buffer()
        body.writeTo(second)
        assertEquals("file-bytes", first.readUtf8())
        assertEquals("file-bytes", second.readUtf8())
        // A count carried over from the first write would make the second entry 20 instead of 10.
        assertEquals(listOf(10L, 10L), progress)
    }
}
