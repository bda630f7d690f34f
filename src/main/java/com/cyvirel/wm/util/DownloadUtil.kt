/*
 * Builds the target path from the URL, enqueues one OkHttp request on a shared client, and streams
 * the body to that file in 8 KB chunks. The outcomes end in onComplete: status 0 with a message on
 * a bad URL, network failure, non-success response or write error, and status 1 with the file once
 * the stream ends.
 */
package com.cyvirel.wm.util

import com.cyvirel.sdk.MarkLogger
import com.cyvirel.wm.MarkWmManager
import okhttp3.Call
import okhttp3.Callback
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response
import java.io.File
import java.io.IOException

/**
 * Downloads a watermark package over HTTP into the app's cache ("wm_download/<md5 of url>.zip")
 * and reports progress and the result on OkHttp's thread.
 */
object DownloadUtil {
    private val client by lazy { OkHttpClient() }

    fun download(url: String, listener: IDownloadListener) {
        // The name depends only on the URL's hash, so downloading the same URL again overwrites
        // the same file.
        val target = File(File(MarkWmManager.context.cacheDir, "wm_download"), Md5Hasher.md5(url) + ".zip")
        // A malformed URL makes the builder throw; that failure is reported synchronously on the
        // caller's thread, not OkHttp's.
        val request = try {
            Request.Builder().url(url).build()
        } catch (e: IllegalArgumentException) {
            listener.onComplete(DownloadResult(0, null, e.message))
            return
        }
        client.newCall(request).enqueue(object : Callback {
            override fun onFailure(call: Call, e: IOException) {
                MarkLogger.w("DownloadUtil", "download failed: $url ${e.message}")
                listener.onComplete(DownloadResult(0, null, e.message))
            }

            override fun onResponse(call: Call, response: Response) {
                response.use {
                    val body = it.body
                    // A non-success code yields a message such as "http 404".
                    if (!it.isSuccessful || body == null) {
                        listener.onComplete(DownloadResult(0, null, "http ${it.code}"))
                        return
                    }
                    try {
                        target.parentFile?.mkdirs()
                        // contentLength is -1 when the server sends no length, so progress is
                        // skipped; with 16384 bytes, two full 8192-byte reads report 0.5 then 1.0.
                        val total = body.contentLength()
                        var read = 0L
                        body.byteStream().use { input ->
                            target.outputStream().use { output ->
                                val buffer = ByteArray(8192)
                                while (true) {
                                    val n = input.read(buffer)
                                    if (n < 0) break
                                    output.write(buffer, 0, n)
                                    read += n
                                    if (total > 0) listener.onProgress(read.toFloat() / total)
                                }
                            }
                        }
                        listener.onComplete(DownloadResult(1, target))
                    } catch (e: IOException) {
                        // Removes the partial file so a failed download leaves nothing at the
                        // target path.
                        target.delete()
                        listener.onComplete(DownloadResult(0, null, e.message))
                    }
                }
            }
        })
    }
}
