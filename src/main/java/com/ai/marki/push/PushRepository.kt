/*
 * Sends push-related reports to the server through IPushReportApi, which is built lazily from
 * NetCenter's Gson Retrofit on the first report. Each report builds its JSON body on the caller's
 * thread and then runs the request in a GlobalScope coroutine on the IO dispatcher. The coroutine
 * logs the response, or on an exception logs its message and a null response. Callers get nothing
 * back.
 */
package com.ai.marki.push

import com.ai.marki.common.net.NetCenter
import com.dralavo.log.LogHelper
import com.google.gson.JsonObject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

object PushRepository {
    private val pushReportApi by lazy {
        NetCenter.getGsonRetrofit().create(IPushReportApi::class.java)
    }

    fun reportFcmToken(token: String?) {
        token?.let {
            // Tokens without the fcm prefix are dropped, and a null token sends nothing.
            if (!it.startsWith("fcm")) {
                return
            }

            val body = JsonObject().apply {
                // Every fcm: occurrence is removed, so fcm:abc is sent as abc; a token such as
                // fcmabc, which lacks the colon, is sent unchanged.
                addProperty("token", it.replace("fcm:", ""))
            }

            GlobalScope.launch() {
                val rsp = withContext(Dispatchers.IO) {
                    return@withContext try {
                        pushReportApi.reportFcmToken(body)
                    } catch (e: java.lang.Exception) {
                        LogHelper.debug("PushRepository", "reportFcmToken ${e.message}")
                        null
                    }
                }
                LogHelper.debug("PushRepository", "reportFcmToken $rsp")
            }
        }
    }


    fun reportPushStatus(pushId: Long, pushType: Int) {
        val body = JsonObject().apply {
            addProperty("pushid", pushId)
            addProperty("type", pushType)
        }
        GlobalScope.launch() {
            val rsp = withContext(Dispatchers.IO) {
                return@withContext try {
                    pushReportApi.reportPushMsgStatus(body)
                } catch (e: java.lang.Exception) {
                    LogHelper.debug("PushRepository", "reportPushMsgStatus ${e.message}")
                    null
                }
            }
            LogHelper.debug("PushRepository", "reportPushMsgStatus $rsp")
        }
    }

}
