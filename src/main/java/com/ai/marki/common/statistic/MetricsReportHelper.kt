/*
 * Reports network request outcomes as result events through StatisticManager, with the uri, an
 * outcome code and an optional time cost as properties. classifyError turns a throwable into a
 * short code string. reportThrowable, reportCode and reportSuccess always use event 50548, and
 * they send nothing when the stored flag is false. reportReturnCode ignores that flag and takes
 * its event id from the caller.
 */
package com.ai.marki.common.statistic

import com.dralavo.commonutil.util.PrefsUtil
import com.dralavo.log.LogHelper

import java.io.IOException
import java.io.InterruptedIOException
import java.net.ConnectException
import java.net.SocketException
import java.net.SocketTimeoutException

import org.apache.http.conn.ConnectTimeoutException

object MetricsReportHelper {

    /**
     * Read once when the object is first accessed; changing the preference later has no effect
     * until the process restarts.
     */
    private val enableNetworkReport: Boolean = PrefsUtil.store.getBoolean("key_enable_network_report", true)

    /**
     * Branch order matters because the subclasses come first: a ConnectException is also a
     * SocketException and an IOException, so it yields "22", not "23" or "20". Null yields "1",
     * the same code reportSuccess sends. Any other type yields its simple class name, e.g.
     * "IllegalStateException".
     */
    fun classifyError(throwable: Throwable?): String {
        return when (throwable) {
            null -> "1"
            is SocketTimeoutException -> {
                "21"
            }
            is ConnectException, is ConnectTimeoutException -> {
                "22"
            }
            is SocketException -> {
                "23"
            }
            is IOException, is InterruptedIOException -> {
                "20"
            }
            else -> {
                throwable.javaClass.simpleName
            }
        }
    }

    /**
     * Not gated by enableNetworkReport; a null timeCost leaves the timeCost key out.
     */
    fun reportReturnCode(uriStr: String, code: Int, eventId: Int, timeCost: Long?) {
        reportInternal(eventId, uriStr, timeCost, code.toString())
    }

    fun reportThrowable(
        uri: String,
        spendMs: Long,
        throwable: Throwable
    ) {
        if (enableNetworkReport) {
            val errClassification = classifyError(throwable)
            reportInternal(50548, uri, spendMs, errClassification)
        }
    }

    fun reportCode(
        uri: String,
        spendMs: Long,
        code: String
    ) {
        if (enableNetworkReport) {
            reportInternal(50548, uri, spendMs, code)
        }
    }

    fun reportSuccess(
        uri: String,
        spendMs: Long
    ) {
        if (enableNetworkReport) {
            reportInternal(50548, uri, spendMs, "1")
        }
    }

    /**
     * Sends the given map as is, with no uri or code added.
     */
    fun reportWithParams(
        eventId: Int,
        paras: Map<String, String>
    ) {
        if (enableNetworkReport) {
            StatisticManager.reportResult(eventId.toString(), paras)
        }
    }

    private fun reportInternal(
        eventId: Int,
        uri: String,
        timeConsumption: Long?,
        code: String
    ) {
        // Example: reportSuccess("/a", 120) sends {uriStr: "/a", code: "1", timeCost: "120"} under
        // event id "50548".
        val params = mutableMapOf(
            "uriStr" to uri,
            "code" to code
        ).apply {
            timeConsumption?.let {
                put("timeCost", it.toString())
            }
        }
        StatisticManager.reportResult(eventId.toString(), params)

        LogHelper.debug("MetricsReportHelper", "reportReturnCode eventId=$eventId $uri -> $code ($timeConsumption ms)")
    }

    /**
     * Runtime retention makes the annotation readable through reflection.
     */
    @Retention(AnnotationRetention.RUNTIME)
    annotation class MarkiMetricsUri
}
