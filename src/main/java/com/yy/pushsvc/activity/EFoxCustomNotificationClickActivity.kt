/*
 * Handles a tap on a custom notification without showing any UI. onCreate makes the window
 * non-touchable, passes the launching intent to handleIntent, then finishes. handleIntent reads
 * the notification extras, clears counter, repush and grouping state, cancels the shown
 * notification and collapses the status bar. It then passes the click on as a broadcast for the IM
 * channel, or as a JSON dispatch for any other channel.
 */
package com.yy.pushsvc.activity

import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import android.view.WindowManager

import androidx.appcompat.app.AppCompatActivity

import com.yy.pushsvc.NotificationCounter
import com.yy.pushsvc.core.log.PushLog
import com.yy.pushsvc.grouping.GroupingManager
import com.yy.pushsvc.model.NotificationDispatcher
import com.yy.pushsvc.repush.RepushManager
import com.yy.pushsvc.util.NotificationUtil

import org.json.JSONObject

open class EFoxCustomNotificationClickActivity : AppCompatActivity() {

    private val TAG = "EFoxCustomClick"
    fun handleIntent(intent: Intent) {
        try {
            // Without a payload extra nothing is cleared or dispatched; the method only logs and
            // returns.
            if (!intent.hasExtra("payload")) {
                Log.e(TAG, "onReceive: no payload!")
                return
            }

            val msgId = intent.getLongExtra("msgId", 0)
            val pushId = intent.getStringExtra("pushId")
            val channelType = intent.getStringExtra("channelType")
            val notificationId = intent.getIntExtra("notificationId", 0)
            var payload = intent.getStringExtra("payload")
            var type = intent.getIntExtra("notification_type", 1)

            var id = 0L
            // A pushId that does not parse as a long is logged and id stays 0. For example, "123"
            // gives 123, while "abc" throws inside the inner try and leaves 0.
            if (!TextUtils.isEmpty(pushId)) {
                try {
                    id = java.lang.Long.valueOf(pushId)
                } catch (e: Throwable) {
                    PushLog.inst().log("$TAG.onCreate, exception:$e")
                }

            }
            NotificationCounter.getInstance().onCancelNotification(NotificationUtil.createNotificationId(msgId))
            RepushManager.getInstance().removeAll()
            GroupingManager.removePush(notificationId.toString() + "")

            NotificationUtil.cancleNotification(this@EFoxCustomNotificationClickActivity, notificationId)
            NotificationUtil.collapseStatusBar(this@EFoxCustomNotificationClickActivity)
            if ("IM" == channelType) {
                NotificationDispatcher.sendBroadcast(
                    this@EFoxCustomNotificationClickActivity, "NotificationClicked",
                    channelType, msgId, payload, id, type
                )
            } else {
                // Other channels get the fields packed into one JSON object under the keys
                // payload, msgid and pushid, where pushid is the parsed number.
                var push = JSONObject()
                push.put("payload", payload)
                push.put("msgid", msgId)
                push.put("pushid", id)
                NotificationDispatcher.dispatchNotification(
                    this@EFoxCustomNotificationClickActivity,
                    "NotificationClicked",
                    channelType,
                    push,
                    type
                )
            }

        } catch (e: Throwable) {
            PushLog.inst().log("$TAG.onCreate, exception:$e")
        }

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // FLAG_NOT_TOUCHABLE lets touches pass through to whatever lies beneath this short-lived
        // window.
        this.window.addFlags(
            WindowManager.LayoutParams.FLAG_WATCH_OUTSIDE_TOUCH or WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE
        )

        var handle = this@EFoxCustomNotificationClickActivity.getIntent()
        if(handle!=null){
            handleIntent(handle)
        }

        PushLog.inst().log(TAG + "- EFoxCustomClick finish ")
        // Finish runs even if handleIntent returned early or caught an exception.
        this@EFoxCustomNotificationClickActivity.finish()
    }


}
