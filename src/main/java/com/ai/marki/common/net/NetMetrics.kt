/*
 * Converts one RequestMetrics record into two metric reports and a log line. The reporter first
 * checks whether the content type looks like binary media or an archive, which decides how trimUrl
 * shortens the URL. It then sends a detailed parameter map under entity 50545, and a compact map
 * of URL prefix, total time and error code under entity 50546.
 */
package com.ai.marki.common.net

import com.ai.marki.common.statistic.MetricsReportHelper
import com.dralavo.commonutil.system.RuntimeContext
import com.dralavo.log.LogHelper
import java.net.URLEncoder
import tv.athena.util.NetworkUtils

/**
 * see  [RequestMetrics]
 *
 * 会上报以下实体
 *
 * 50545
 *
 * 50546
 */
internal object NetMetrics {

    val reporter = object : MetricsReporter {
        override fun report(data: RequestMetrics) {
            // Content types containing image, octet, video or zip also drop the final path
            // segment, so resource URLs that differ only in that segment report the same prefix.
            val isJustTrimmingLastSection = data.contentType.contains("image")
                    || data.contentType.contains("octet")
                    || data.contentType.contains("video")
                    || data.contentType.contains("zip")
            val url = trimUrl(data.url, isJustTrimmingLastSection)
            val ex = data.exception
            // Empty when the request succeeded; otherwise the class simple name, the message
            // (printed as "null" if absent) and a trailing space.
            val exceptionStr = if (ex == null) "" else "${ex.javaClass.simpleName} ${ex.message} "

            // Only errMsg and extra are URL-encoded; dataUrl keeps the full untrimmed URL.
            val params = mapOf(
                "dns" to data.dnsDuration.toString(),
                "dnsIp" to data.domain,
                "connect" to data.connectDuration.toString(),
                "request" to data.requestDuration.toString(),
                "reqSize" to data.requestBodySize.toString(),
                "response" to data.responseDuration.toString(),
                "respSize" to data.responseBodySize.toString(),
                "code" to data.errorCode,
                "httpCode" to data.responseCode.toString(),
                "errMsg" to URLEncoder.encode(exceptionStr, "utf-8"),
                "traceId" to data.path,
                "network" to NetworkUtils.getNetworkTypeCode(RuntimeContext.getApplicationContext()).toString(),
                "callTime" to data.totalDuration.toString(),
                "waitTime" to data.acquireTime.toString(),
                "address" to data.remoteIp,
                "contentType" to data.contentType,
                "retry" to data.retryCount.toString(),
                "extra" to URLEncoder.encode(data.tag, "utf-8"),
                "protocol" to (data.protocol ?: "").toString(),
                "dataUrl" to data.url,
                //测速字段：总时长
                "httpSpeed" to data.totalDuration.toString()
            )

            //通用内容上报
            MetricsReportHelper.reportWithParams(50545, params)
            //接口类别性能与错误码上报
            MetricsReportHelper.reportWithParams(50546, mapOf(
                "urlPrefix" to url,
                "totalTime" to data.totalDuration.toString(),
                "code" to data.errorCode
            ))

            LogHelper.info("MetricsMonitor-Basic", "report: URL:${url} Time: ${data.totalDuration}  Extra: ${params} ")
        }

    }

    fun trimUrl(url: String, discardLastQuery: Boolean): String {
        val paramIndex = url.indexOf('?')
        if (paramIndex > 0) {
            return url.substring(0, paramIndex)
        } else {
            if (discardLastQuery) {
                val trimIndex = url.lastIndexOf('/')
                if (trimIndex > 0) return url.substring(0, trimIndex)
            }
            return url
        }
    }

}
