package com.dralavo.commonutil.fileloader

import okhttp3.RequestBody.Companion.toRequestBody
import okio.Buffer
import org.junit.Assert.assertEquals
import org.junit.Test

/** The upload body reports its progress and can be written more than once, as OkHttp does on a retry. */
class FileUploadTaskTest {
    @Test
    fun bodyWrittenAgainGoesToTheNewSink() {
        val progress = mutableListOf<Long>()
        val body = FileUploadTask.ProgressRequestBody("file-bytes".toRequestBody()) { written, _, _ -> progress.add(written) }
        val first = Buffer()
        body.writeTo(first)
        val second = Buffer()
        body.writeTo(second)
        assertEquals("file-bytes", first.readUtf8())
        assertEquals("file-bytes", second.readUtf8())
        assertEquals(listOf(10L, 10L), progress)
    }
}
