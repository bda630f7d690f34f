/*
 * Handles the dismissal of a custom notification. On creation it reads the message id, payload,
 * notification id and channel type from the launching intent, clears grouping and repush state,
 * and reports the cancel to the registered push callback and the cancel manager. Any throwable
 * raised during that work is logged, and the activity finishes whether or not the work succeeded.
 */
package com.yy.pushsvc.activity

import android.os.Bundle
import android.text.TextUtils
import android.util.Log

import androidx.appcompat.app.AppCompatActivity

import com.yy.pushsvc.bridge.YYPushCallBackManager
import com.yy.pushsvc.core.log.PushLog
import com.yy.pushsvc.grouping.GroupingManager
import com.yy.pushsvc.receiver.EFoxCustomCancelManager
import com.yy.pushsvc.repush.RepushManager

open class EFoxCustomNotificationCancelActivity : AppCompatActivity() {

    private val TAG = "EFoxCustomCancel"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        try {
            PushLog.inst().log(TAG + "- onReceive: " + getIntent())
            // With no intent, every step inside is skipped and the activity only logs and
            // finishes.
            this@EFoxCustomNotificationCancelActivity.intent?.let {
                val msgId = it.getLongExtra("msgId", 0)
                var payload = it.getStringExtra("payload")

                val notificationId = it.getIntExtra("notificationId", 0)
                val channelType = it.getStringExtra("channelType")
                PushLog.inst().log(TAG + "- onReceive: " + "notificationId=" + notificationId)
                GroupingManager.removePush(notificationId.toString() + "")
                RepushManager.getInstance().removeAll()
                YYPushCallBackManager.getInstance().pushCallback.onNotificationCancel(
                    msgId,
                    if (TextUtils.isEmpty(payload)) "".toByteArray(charset("utf-8")) else payload!!.toByteArray(
                        charset("utf-8")
                    ),
                    channelType,
                    this@EFoxCustomNotificationCancelActivity
                )
                RepushManager.getInstance().removeAll()
                EFoxCustomCancelManager.getInstance().onCancel(payload)

            }

        } catch (e: Throwable) {
            PushLog.inst().log(TAG + "- onReceive: " + Log.getStackTraceString(e))
        }
        PushLog.inst().log(TAG + "- EFoxCustomCancel finish ")
        this@EFoxCustomNotificationCancelActivity.finish()

    }
}
