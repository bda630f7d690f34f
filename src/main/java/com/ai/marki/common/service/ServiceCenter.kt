/*
 * Receives service unicast events, logs them and routes them by function name, acting only on
 * "feedback" and "toast" from server svc_markios_cast. Each payload is parsed as a BroadcastPb
 * BrocastRsp on the IO dispatcher, and its data string is deserialized by Gson into FeedbackVO or
 * ToastUnicastRequest. The result goes back to a callback on the main dispatcher. Feedback
 * forwards the message and a formatted time range to FeedbackService. Toast shows the text.
 */
package com.ai.marki.common.service

import com.ai.marki.common.service.protobuf.BroadcastPb
import com.ai.marki.feedback.api.FeedbackService
import com.dralavo.log.LogHelper
import com.google.gson.Gson
import java.text.SimpleDateFormat
import java.util.Locale
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import tv.athena.annotation.MessageBinding
import tv.athena.core.axis.Axis
import tv.athena.service.api.event.ServiceUnicastEvent
import tv.athena.util.toast.ToastUtils

object ServiceCenter {

    /**
     * Built on first parse; lazy's default synchronized mode lets concurrent IO coroutines share
     * this one instance.
     */
    private val gsonLazy = lazy { Gson() }
    private val gson
        get() = gsonLazy.value

    /**
     * Parses the broadcast payload off the main thread and hands the result (or null on failure) to [callback] on the main thread.
     */
    private fun <T> parseEventData(msg: ByteArray, clazz: Class<T>, callback: (T?) -> Unit) {
        GlobalScope.launch(Dispatchers.IO) {
            try {
                val reply = BroadcastPb.BrocastRsp.parseFrom(msg)
                val data = reply.data
                val result = gson.fromJson(data, clazz)
                GlobalScope.launch(Dispatchers.Main) {
                    callback.invoke(result)
                }
            } catch (e: Exception) {
                GlobalScope.launch(Dispatchers.Main) {
                    callback.invoke(null)
                }
            }
        }
    }

    private fun dispatchUnicast(event: ServiceUnicastEvent) {
        // Any other function name, or a matching name from another server, is ignored.
        when (event.funcName) {
            "feedback" -> {
                if (event.serverName == "svc_markios_cast") {
                    parseEventData(event.message, FeedbackVO::class.java) {
                        if (it != null) {
                            // Epoch milliseconds are formatted in the device's default time zone,
                            // for example to "2020-01-02 13:45"; a missing time becomes "0".
                            val beg = it.begTime?.let { time ->
                                SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.getDefault()).format(time)
                            } ?: "0"
                            val end = it.endTime?.let { time ->
                                SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.getDefault()).format(time)
                            } ?: "0"
                            // When no FeedbackService is returned, the request is silently
                            // dropped.
                            Axis.getService(FeedbackService::class.java)?.feedbackLog(it.msg ?: "", beg, end)
                        }
                    }
                    return
                }
            }
            "toast" -> {
                if (event.serverName == "svc_markios_cast") {
                    parseEventData(event.message, ToastUnicastRequest::class.java) {
                        // A null or empty message shows no toast.
                        if (it != null && (it.msg?.isNotEmpty() == true)) {
                            ToastUtils.showText(it.msg)
                        }
                    }
                    return
                }
            }
        }
    }

    @MessageBinding
    fun onMessageReceived(event: ServiceUnicastEvent) {
        // Decodes the raw payload bytes with the platform default charset purely for logging.
        LogHelper.info("ServiceCenter", "received unicast func = ${event.funcName}, data = ${String(event.message)}")
        dispatchUnicast(event)
    }
}
