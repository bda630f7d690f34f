/*
 * Forwards statistics from Flutter to the native reporting helpers over the "com.ai.marki/wellato"
 * method channel. After setBinaryMessenger registers the handler, handleCall sends event reports
 * to StatisticManager and timing and result-code metrics to MetricsReportHelper. Both handlers
 * cast the loosely typed argument map and reply true on success. Any cast or reporting exception
 * becomes error code "-2".
 */
package com.ai.marki.team.flutter.channel

import com.ai.marki.common.statistic.MetricsReportHelper
import com.ai.marki.common.statistic.StatisticManager
import com.ai.marki.team.flutter.IFlutterChannel
import com.dralavo.log.LogHelper
import io.flutter.plugin.common.BinaryMessenger
import io.flutter.plugin.common.MethodCall
import io.flutter.plugin.common.MethodChannel
import java.util.HashMap

/**
 * Hiido统计上报
 */
class WellatoChannel : IFlutterChannel {

    override fun setBinaryMessenger(binaryMessenger: BinaryMessenger) {
        val channel = MethodChannel(binaryMessenger, "com.ai.marki/wellato")
        channel.setMethodCallHandler { call, result ->
            handleCall(call, result)
        }
    }

    /**
     * Only "reportWellato" and "reportMetricsResult" are handled here; any other method name gets no
     * reply on result.
     */
    fun handleCall(call: MethodCall, result: MethodChannel.Result) {
        when (call.method) {
            "reportWellato" -> reportWellato(call.arguments, result)
            "reportMetricsResult" -> reportMetrics(call.arguments, result)
        }
    }

    fun reportWellato(arguments: Any?, result: MethodChannel.Result) {
        LogHelper.info(TAG, "report $arguments")
        try {
            val map = arguments as Map<*, *>
            val eid = map["eid"] as String
            val label = map["label"] as String
            // This unchecked cast only verifies the outer Map; the element types are checked
            // later, when the loop casts each value.
            val property = map["property"] as Map<String, String>
            // Copy into a new map; every value must be a non-null String
            val params = HashMap<String, String>()
            for (key in property.keys) {
                params[key] = property[key] as String
            }
            // true is replied only after report returns, and an exception thrown by report also
            // ends up as the "-2" error.
            StatisticManager.report(eid, label, params)
            result.success(true)
        } catch (e: Exception) {
            result.error("-2", "参数解析失败", null)
        }
    }

    fun reportMetrics(arguments: Any?, result: MethodChannel.Result) {
        LogHelper.info(TAG, "reportMetrics $arguments")
        try {
            val map = arguments as Map<*, *>
            val pageName = map["uri"] as String
            // spendMs must arrive as an Int. The Flutter standard codec sends a Dart int as a Long
            // once it exceeds 32 bits, and such a value fails this cast and is reported as an
            // error.
            val spendMs = map["spendMs"] as Int
            val resultCode = map["code"] as String
            MetricsReportHelper.reportCode(pageName, spendMs.toLong(), resultCode)
            result.success(true)
        } catch (e: Exception) {
            // Unlike reportWellato, the exception message is passed back as the error details.
            result.error("-2", "参数解析失败", "${e.message}")
        }
    }

    companion object {
        private const val TAG = "WellatoMethodChannel"
    }
}
