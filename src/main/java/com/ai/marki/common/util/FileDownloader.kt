/*
 * Downloads a URL to a local file with OkHttp and suspends the caller until the transfer ends.
 * downloadFile removes any existing file at the path, enqueues the request and waits on
 * FileDownloadCallback. The callback streams the response body to the file in 2048-byte chunks. It
 * resumes with true only after a successful response has been fully written and flushed, and with
 * false on a network failure, an error status or any exception while reading or writing.
 */
package com.ai.marki.common.util

import com.ai.marki.common.net.MetricsEventListener
import com.ai.marki.common.net.NetMetrics
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import okhttp3.Call
import okhttp3.Callback
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response
import tv.athena.klog.api.KLog

object FileDownloader {
    /**
     * 使用okhttp下载文件
     *
     * @param path 文件path
     * @param url 文件地址
     * @return false when the request or the writing of the file failed
     */
    suspend fun downloadFile(path: String?, url: String?): Boolean {
        // A null path makes File throw NullPointerException, and url!! does the same for a null
        // url, in both cases before any request is sent.
        val outFile = File(path)
        if (outFile.exists()) {
            outFile.delete()
        }

        // Each call builds a new client with its own MetricsEventListener, which reports to
        // NetMetrics.
        val client = OkHttpClient.Builder()
        val reporter = NetMetrics.reporter
        client.eventListener(MetricsEventListener(reporter))
        val request = Request.Builder().url(url!!).build()
        // Suspends until the callback resumes with true or false, and returns that Boolean.
        return suspendCoroutine<Boolean> { cancellableContinuation ->
            client.build().newCall(request).enqueue(
                FileDownloadCallback(
                    cancellableContinuation,
                    outFile
                )
            )
        }
    }

    class FileDownloadCallback(
        val continuation: Continuation<Boolean>,
        val outFile: File
    ) : Callback {
        override fun onFailure(call: Call, e: IOException) {
            KLog.e("DownloadFile", e.toString())
            continuation.resume(false)
        }

        override fun onResponse(call: Call, response: Response) {
            var inputStream: InputStream? = null
            var fileOutputStream: FileOutputStream? = null
            val buf = ByteArray(2048)
            var len: Int
            try {
                // The body is fetched before the status check so that finally also closes it for
                // error responses. A null body throws and ends as false.
                inputStream = response.body!!.byteStream()
                if (!response.isSuccessful) {
                    // Non-2xx codes take the same log-and-false path, and no output file is
                    // created for them.
                    throw IOException("HTTP ${response.code}")
                }
                fileOutputStream = FileOutputStream(outFile)
                while (inputStream.read(buf).also { len = it } != -1) {
                    fileOutputStream.write(buf, 0, len)
                }
                fileOutputStream.flush()
                continuation.resume(true)
            } catch (e: Exception) {
                KLog.e("DownloadFile", e.toString())
                continuation.resume(false)
            } finally {
                if (inputStream != null) {
                    inputStream.close()
                }
                if (fileOutputStream != null) {
                    fileOutputStream.close()
                }
            }
        }
    }
}
