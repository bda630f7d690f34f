/*
 * Handles push events from the push SDK: received messages, shown notifications and taps. A
 * received message is first checked for a log-collection request, which uploads a feedback log and
 * shows nothing. Any other message gets a default notification, and the arrival path is then run
 * by hand. Arrival and tap each report a status code, a statistic and an SDK event carrying the
 * payload's pushId. PushLinkParser supplies the action and the skip link read from the payload.
 */
package com.ai.marki.push

import android.content.Context
import com.ai.marki.camera.api.CameraService
import com.ai.marki.common.statistic.StatisticManager
import com.ai.marki.feedback.api.FeedbackService
import com.ai.marki.push.bean.PushSkipLinkBean
import com.ai.marki.team.api.event.ReceivedAiHelpPushEvent
import com.google.gson.Gson
import com.google.gson.JsonParser
import com.dralavo.log.LogHelper
import com.yy.pushsvc.BasePush
import com.yy.pushsvc.bridge.AbsPushCallback
import com.yy.pushsvc.bridge.ITemplateManager
import com.yy.pushsvc.bridge.YYPushCallBackManager
import com.yy.pushsvc.model.NotifyInfo
import org.json.JSONException
import tv.athena.core.axis.Axis
import tv.athena.core.sly.Sly
import tv.athena.util.RuntimeInfo

class PushCallback : AbsPushCallback() {

    companion object PushCallbackCompanion {
        private const val TAG = "PushCallback"
    }

    /**
     * Returns true only when the payload is a JSON object whose push_log is the string "1", after
     * sending a feedback log for start_time to end_time. A null payload, text that is not a JSON
     * object, or any other push_log value returns false and sends nothing.
     */
    fun handleLogPush(msgID: Long, payload: ByteArray?): Boolean {
        var bProcessed = false
        payload?.let {
            // Any parse failure is caught and becomes null, including valid JSON that is not an
            // object.
            val jsonData = try {
                val jsonObject = JsonParser().parse(String(it, Charsets.UTF_8))
                jsonObject.asJsonObject
            } catch (e: Exception) {
                null
            }
            LogHelper.info(TAG, "onIntercept payload $it")

            jsonData?.let { jsonObject ->
                val isPushLog = jsonObject.get("push_log")?.asString ?: "0"
                if (isPushLog == "1") {
                    val startTime = jsonObject.get("start_time")?.asString ?: "0"
                    val endTime = jsonObject.get("end_time")?.asString ?: "0"
                    val id = jsonObject.get("id")?.asString ?: "0"
                    // 描述
                    val desc = jsonObject.get("desc")?.asString ?: ""
                    // 格式要求:“#主动拉取用户日志#”+ 消息的msgID +“#”+“时间段id”+“#”+“描述（选填）”+“#”
                    val fbText = "#主动拉取用户日志#$msgID#$id#$desc#"
                    // For msgID 12, id "3" and no desc this sends #主动拉取用户日志#12#3## with the given
                    // time range. If no FeedbackService is registered nothing is sent, yet the
                    // push still counts as handled.
                    Axis.getService(FeedbackService::class.java)?.feedbackLog(fbText, startTime, endTime)
                    bProcessed = true
                    LogHelper.info(TAG, "log push")
                }
            }
        }
        return bProcessed
    }

    override fun onNotificationArrived(
        msgID: Long,
        payload: ByteArray?,
        channelType: String?,
        ctx: Context?,
        efoxType: Int
    ) {
        super.onNotificationArrived(msgID, payload, channelType, ctx, efoxType)
        StatisticManager.reportResult("20300", "key1", "1")
        // Status 3 marks arrival for this msgID, while onPushMessageReceived reports 1 and
        // onNotificationClicked reports 2.
        PushRepository.reportPushStatus(msgID, 3)

        payload?.let {
            val pushSkipLinkBean = Gson().fromJson(
                String(it, Charsets.UTF_8),
                PushSkipLinkBean::class.java
            )

            // pushId falls back to 0 when the payload lacks it.
            BasePush.getInstance().uploadNotificationShowEvtToWellato(
                RuntimeInfo.sApp,
                channelType,
                msgID,
                pushSkipLinkBean.pushId ?: 0,
                false
            )
            val skipLink = pushSkipLinkBean.skipLink
            val map = PushLinkParser.parseQuery(skipLink ?: "")
            val action = map["action"]
            LogHelper.info(TAG, "onNotificationArrived payload $it action $action")
            // Only a skip link whose query holds action=customer_reply/detail posts the event
            // here, for example ...?action=customer_reply/detail&id=5.
            if (PushLinkParser.parseQuery(pushSkipLinkBean.skipLink ?: "")["action"] == "customer_reply/detail") {
                Sly.postMessage(ReceivedAiHelpPushEvent())
            }
        }

        // Runs after the arrival reporting, so a log push that reaches here is still counted as
        // shown. When called from onPushMessageReceived it returns false again, because that path
        // has already returned for log pushes.
        handleLogPush(msgID, payload)
    }

    @Throws(JSONException::class)
    override fun onNotificationClicked(
        msgID: Long,
        payload: ByteArray?,
        channelType: String?,
        ctx: Context?,
        efoxType: Int
    ) {
        LogHelper.info(TAG, "onNotificationClicked payload $payload")
        super.onNotificationClicked(msgID, payload, channelType, ctx, efoxType)
        PushRepository.reportPushStatus(msgID, 2)
        // Throws JSONException when a non-null payload is not a JSON object. A payload without
        // yypushskiplink gives an empty link.
        val skipLink = PushLinkParser.getSkipLinkFromBytes(payload)
        // Unlike arrival, a tap posts ReceivedAiHelpPushEvent whatever the action.
        Sly.postMessage(ReceivedAiHelpPushEvent())
        val cameraService = Axis.getService(CameraService::class.java)
        // The camera screen gets the raw skip link and is opened even when that link is empty.
        cameraService?.toCameraActivity(RuntimeInfo.sApp, skipLink)
        StatisticManager.reportClick(
            "20300",
            "key1",
            "2"
        )
        payload?.let {
            val pushSkipLinkBean = Gson().fromJson(
                String(it, Charsets.UTF_8),
                PushSkipLinkBean::class.java
            )
            BasePush.getInstance().uploadClickEvtToWellato(
                RuntimeInfo.sApp,
                channelType,
                msgID,
                pushSkipLinkBean.pushId ?: 0
            )
        }
    }

    override fun onPushMessageReceived(
        msgId: Long,
        msgBody: ByteArray?,
        channelType: String?,
        ctx: Context?,
        msgData: MutableMap<Any?, Any?>?
    ) {
        super.onPushMessageReceived(msgId, msgBody, channelType, ctx, msgData)
        LogHelper.info(TAG, "onNotificationArrived msgBody $msgBody")
        PushRepository.reportPushStatus(msgId, 1)
        // 日志捞取、先不显示
        if (handleLogPush(msgId, msgBody)) return
        YYPushCallBackManager.getInstance().templateManager.let { mgr: ITemplateManager ->
            msgBody?.let {
                val pushSkipLinkBean = Gson().fromJson(
                    String(it, Charsets.UTF_8),
                    PushSkipLinkBean::class.java
                )
                // NotifyInfo carries the pushId, the message id, the channel and the whole body
                // text.
                val notifyInfo = NotifyInfo(
                    pushSkipLinkBean.pushId ?: 0,
                    msgId,
                    channelType,
                    String(it, Charsets.UTF_8)
                )

                mgr.showDefaultNotification(ctx, notifyInfo)
                // This callback shows the notification itself, so it calls the arrival handling
                // directly with efoxType 0 to report status 3 and the show event.
                onNotificationArrived(msgId, it, channelType, ctx, 0)
            }
        }
    }
}
