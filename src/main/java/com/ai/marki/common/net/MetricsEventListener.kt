/*
 * Collects timing and size metrics for each OkHttp request from the event callbacks and passes one
 * RequestMetrics record per finished call to the injected MetricsReporter. callStart puts a
 * CallMetrics entry into callMaps, keyed by the Call. Each later phase event stamps start or end
 * times on that entry, and events for untracked calls are ignored. callEnd or callFailed removes
 * the entry and runs finishAndReport, so one listener instance can follow many concurrent calls.
 */
package com.ai.marki.common.net

import android.os.SystemClock
import androidx.annotation.VisibleForTesting
import androidx.collection.ArrayMap
import com.ai.marki.common.statistic.MetricsReportHelper
import com.duowan.jce.wup.UniPacket
import okhttp3.Call
import okhttp3.Connection
import okhttp3.EventListener
import okhttp3.Protocol
import okhttp3.Request
import okhttp3.Response
import okio.Buffer
import okio.buffer
import okio.sink
import tv.athena.klog.api.KLog
import java.io.IOException
import java.net.InetAddress
import java.net.InetSocketAddress
import java.net.Proxy
import java.util.Collections

/**
 * @名称 : MetricsEventListener
 * @用途 : okhttp网络请求指标监测listener
 */
class MetricsEventListener(private val reporter: MetricsReporter) : EventListener(), HttpMetricsListener {
    /**
     * A retry is counted only while the call is still tracked, that is, between callStart and its
     * callEnd or callFailed.
     */
    override fun retry(call: Call) {
        callMaps[call]?.recordRetry()
    }

    override fun report(data: RequestMetrics) {
        try {
            reporter.report(data)
        } catch (ex: Throwable) {
            KLog.e("MetricsMonitorListener", "report failed?", ex)
        }
    }

    override fun responseHeadersStart(call: Call) {
        callMaps[call]?.startResponseHeaders()
    }

    override fun responseHeadersEnd(call: Call, response: Response) {
        super.responseHeadersEnd(call, response)
        callMaps[call]?.metrics?.protocol = response.protocol
        callMaps[call]?.metrics?.responseCode = response.code
        callMaps[call]?.metrics?.contentType = response.header("Content-Type", "") ?: ""
        callMaps[call]?.metrics?.age = response.header("Age", "") ?: ""
    }

    override fun responseBodyEnd(call: Call, byteCount: Long) {
        callMaps[call]?.endResponseBody(byteCount)
    }

    override fun requestHeadersStart(call: Call) {
        super.requestHeadersStart(call)
        callMaps[call]?.startRequestHeaders()
    }

    override fun requestHeadersEnd(call: Call, request: Request) {
        super.requestHeadersEnd(call, request)
        callMaps[call]?.endRequestHeaders()
    }

    override fun requestBodyEnd(call: Call, byteCount: Long) {
        callMaps[call]?.endRequestBody(byteCount)
    }

    override fun connectionAcquired(call: Call, connection: Connection) {
        callMaps[call]?.recordConnectionHost(connection)
    }

    override fun callStart(call: Call) {
        callMaps[call] = CallMetrics(call)
    }

    /**
     * The entry is removed before reporting, so each call is reported at most once and finished
     * calls do not pile up in the map.
     */
    override fun callEnd(call: Call) {
        super.callEnd(call)
        callMaps
                .remove(call)
                ?.finishAndReport()
    }

    override fun callFailed(call: Call, ioe: IOException) {
        super.callFailed(call, ioe)
        // Any DNS or response-body phase still open is closed first, so the durations of a failed
        // call run up to the failure.
        callMaps[call]?.endActivePhases()
        callMaps
                .remove(call)
                ?.finishAndReport(ioe)
    }

    override fun dnsStart(call: Call, domainName: String) {
        callMaps[call]?.endActivePhases()
        callMaps[call]?.startDns()
    }

    override fun dnsEnd(call: Call, domainName: String, inetAddressList: List<InetAddress>) {
        callMaps[call]?.endDns()
    }

    override fun connectStart(call: Call, inetSocketAddress: InetSocketAddress, proxy: Proxy) {
        callMaps[call]?.startConnect()
    }

    /**
     * Failed attempts also end the timing, so each route tried adds to connectDuration; a 40 ms
     * failed attempt followed by a 25 ms successful one gives 65.
     */
    override fun connectFailed(call: Call, inetSocketAddress: InetSocketAddress, proxy: Proxy, protocol: Protocol?, ioe: IOException) {
        callMaps[call]?.endConnect()
    }

    override fun connectEnd(call: Call, inetSocketAddress: InetSocketAddress, proxy: Proxy, protocol: Protocol?) {
        callMaps[call]?.endConnect()
    }

    /**
     * The map is synchronized because events for different calls may arrive on different threads
     * at the same time.
     */
    @VisibleForTesting
    internal val callMaps = Collections.synchronizedMap(ArrayMap<Call, CallMetrics>())

    companion object

    /**
     * Holds the mutable state for one call. Its start-time fields use 0 to mean that the phase is
     * not running.
     */
    @VisibleForTesting
    internal inner class CallMetrics(
        val call: Call
    ) {
        var totalElapsed: Long = 0

        var dnsStartTime: Long = 0L
        var connectStartTime: Long = 0L
        var requestStartTime: Long = 0L
        var responseStartTime: Long = 0L
        /**
         * -1 means not yet set. Whichever of startDns or recordConnectionHost runs first fixes it
         * as the milliseconds since this entry was created.
         */
        var acquireTime = -1

        /** 重试次数 */
        var retryCount = 0

        val metrics = RequestMetrics()

        val startTime = SystemClock.uptimeMillis()

        fun endActivePhases() {
            // 结束未完成的任务
            endResponseBody(-1)
            endDns()
        }

        /**
         * The time is added, not overwritten: a start at 1000 and an end at 1040 add 40. Clearing
         * the start makes a second end call add nothing.
         */
        fun endConnect() {
            if (connectStartTime > 0) {
                metrics.connectDuration += (SystemClock.uptimeMillis() - connectStartTime).toInt()
                connectStartTime = 0
            }
        }

        fun startConnect() {
            connectStartTime = SystemClock.uptimeMillis()
        }

        /**
         * A failure while reading the remote address is only logged and leaves remoteIp unchanged;
         * the acquire time is still recorded.
         */
        fun recordConnectionHost(connection: Connection?) {
            try {
                metrics.remoteIp = connection?.socket()?.inetAddress?.hostAddress ?: ""
            } catch (ex: Throwable) {
                KLog.i("MetricsMonitorListener", "Error Host $ex")
            }

            if (acquireTime < 0) {
                acquireTime = (SystemClock.uptimeMillis() - startTime).toInt()
            }
        }

        fun endDns() {
            if (dnsStartTime > 0) {
                metrics.dnsDuration += (SystemClock.uptimeMillis() - dnsStartTime).toInt()
                dnsStartTime = 0L
            }
        }

        fun startDns() {
            dnsStartTime = SystemClock.uptimeMillis()

            if (acquireTime < 0) {
                acquireTime = (SystemClock.uptimeMillis() - startTime).toInt()
            }
        }

        /**
         * Writes the request body into an in-memory buffer and decodes it as a UniPacket to build
         * servantName/funcName. Requests that are not WUP get an empty string.
         */
        @Throws(IOException::class)
        private fun readApiName(): String {
            if (!isWupRequest()) return ""

            val buffer = Buffer()
            val out = buffer.outputStream().sink().buffer()
            call.request().body?.writeTo(out)
            out.close()

            val packet = UniPacket()
            packet.setEncodeName("UTF-8")
            packet.decode(buffer.readByteArray())
            return "${packet.servantName}/${packet.funcName}"
        }

        /**
         * True only when the host contains "wup" and the path is empty or "/"; for example, path
         * "/" qualifies but "/api" does not.
         */
        private fun isWupRequest(): Boolean {
            val url = call.request().url
            return url.host.contains("wup") && (url.encodedPath.isEmpty() || url.encodedPath == "/")
        }

        /**
         * ioe is null for a successful call. When it is non-null, it is kept in metrics.exception
         * and classified into errorCode.
         */
        fun finishAndReport(ioe: IOException? = null) {
            try {
                if (startTime > 0) {
                    totalElapsed = SystemClock.uptimeMillis() - startTime
                }

                if (metrics.url.isEmpty()) {
                    metrics.url = call.request().url.toString()
                }

                var apiName = call.request().url.encodedPath
                if (isWupRequest()) {
                    apiName = readApiName()
                    metrics.url = "${call.request().url}$apiName"
                }

                metrics.errorCode = MetricsReportHelper.classifyError(ioe)
                metrics.host = call.request().url.host
                metrics.baseUrl = "${call.request().url.scheme}://${metrics.host}"
                metrics.acquireTime = acquireTime
                metrics.retryCount = retryCount
                metrics.apiName = apiName
                metrics.totalDuration = SystemClock.uptimeMillis() - startTime
                metrics.exception = ioe

                // 统计数据
                report(metrics)
            } catch (ex: Throwable) {
                // Any failure, including body serialization or packet decoding, is logged here and
                // the metrics are dropped instead of reaching OkHttp.
                KLog.e("MetricsMonitorListener", "Connect Host Failed", ex)
            }
        }

        /**
         * Overwrites requestDuration with the time from header start to body end and records the
         * size. The start is then cleared, so a repeated call changes nothing.
         */
        fun endRequestBody(size: Long) {
            if (requestStartTime > 0) {
                metrics.requestDuration =
                        (SystemClock.uptimeMillis() - requestStartTime).toInt()
                requestStartTime = 0
                metrics.requestBodySize = size
            }
        }

        /**
         * Sets a provisional duration for header-only requests. The start stays set, so
         * endRequestBody can later extend the duration over the body.
         */
        fun endRequestHeaders() {
            if (requestStartTime > 0) {
                metrics.requestDuration =
                        (SystemClock.uptimeMillis() - requestStartTime).toInt()
            }
        }

        fun startRequestHeaders() {
            requestStartTime = SystemClock.uptimeMillis()
        }

        fun endResponseBody(size: Long) {
            if (responseStartTime > 0) {
                metrics.responseDuration +=
                        (SystemClock.uptimeMillis() - responseStartTime).toInt()
                responseStartTime = 0
                metrics.responseBodySize = size
            }
        }

        fun startResponseHeaders() {
            responseStartTime = SystemClock.uptimeMillis()
        }

        fun recordRetry() {
            retryCount++
        }
    }
}
