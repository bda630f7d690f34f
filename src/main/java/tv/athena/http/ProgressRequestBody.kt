/*
 * Wraps a RequestBody so an upload reports progress. writeTo routes the inner body's bytes through
 * a ProgressSink, which forwards each write and then gives the listener the total length and the
 * bytes written so far. Length and type come from the wrapped body unchanged.
 */
package tv.athena.http

import android.util.Log
import okhttp3.MediaType
import okhttp3.RequestBody
import okio.Buffer
import okio.BufferedSink
import okio.ForwardingSink
import okio.buffer
import okio.Sink
import tv.athena.http.api.callback.IProgressListener
import java.io.IOException

internal class ProgressRequestBody(
        private val requestBody: RequestBody,
        internal val progressListener: IProgressListener?) : RequestBody() {

    /**
     * Counts bytes per sink instance. For a 20000-byte body written in 8192-byte chunks, the
     * listener sees (20000, 8192), (20000, 16384) and (20000, 20000).
     */
    internal class ProgressSink(sink: Sink, private val progressRequestBody: ProgressRequestBody)
        : ForwardingSink(sink) {
        private var contentLength = 0L

        private var bytesWritten = 0L

        @Throws(IOException::class)
        override fun write(source: Buffer, byteCount: Long) {
            super.write(source, byteCount)
            // The length is fetched on the first write and kept. If it is 0, it is fetched again
            // on later writes.
            if (contentLength == 0L) {
                contentLength = progressRequestBody.contentLength()
                Log.d("ProgressRequestBody", "ProgressRequestBody contentLength : $contentLength")
            }
            bytesWritten += byteCount
            val progressListener = progressRequestBody.progressListener
            progressListener?.onProgressChange(contentLength, bytesWritten)
        }

    }

    private var bufferedSink: BufferedSink? = null

    @Throws(IOException::class)
    override fun contentLength(): Long {
        return requestBody.contentLength()
    }

    override fun contentType(): MediaType? {
        return requestBody.contentType()
    }

    @Throws(IOException::class)
    override fun writeTo(sink: BufferedSink) {
        // The buffered wrapper is built anew on each writeTo, so a body written again (a retry or
        // a logging interceptor) goes to the sink that write is given.
        bufferedSink = wrapSink(sink).buffer()
        requestBody.writeTo(bufferedSink!!)
        // Flushing pushes the last buffered bytes through ProgressSink before writeTo returns, so
        // the final progress call happens during the write.
        bufferedSink?.flush()
    }


    private fun wrapSink(sink: Sink): Sink {
        return ProgressSink(sink, this)
    }
}
