/*
 * Handles a click on a shown push notification. It reads the message extras from the intent and
 * clears the related state: the notification counter, every pending repush, the grouping cache
 * entry, and the notification itself. It then collapses the status bar and sends a
 * NotificationClicked event: a broadcast for the IM channel, otherwise a JSON object through
 * dispatchNotification. An intent without a payload extra is only logged.
 */
package com.yy.pushsvc.receiver;

import android.annotation.SuppressLint;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;

import com.yy.pushsvc.NotificationCounter;
import com.yy.pushsvc.core.log.PushLog;
import com.yy.pushsvc.grouping.GroupingManager;
import com.yy.pushsvc.model.NotificationDispatcher;
import com.yy.pushsvc.repush.RepushManager;
import com.yy.pushsvc.util.NotificationUtil;

import org.json.JSONObject;

/**
 * 点击Notification后的行为抽象的接收器
 *
 */
@Deprecated
public class NotificationClickReceiver extends BroadcastReceiver {

    public static final String NOTIFICATION_TYPE="notification_type";

    private static final String TAG ="NotificationClickReceiver";

    @SuppressLint("LongLogTag")
    @Override
    public void onReceive(Context context, Intent intent) {
        try {
            if (intent.hasExtra("payload")) {
                long msgId = intent.getLongExtra("msgId", 0);
                String pushIdString = intent.getStringExtra("pushId");
                String channelType = intent.getStringExtra("channelType");
                // Absent extras default to notificationId 0 and notificationType 1.
                int notificationId = intent.getIntExtra("notificationId", 0);
                long pushId = 0;
                String payload = intent.getStringExtra("payload");
                int notificationType = intent.getIntExtra(NOTIFICATION_TYPE,1);
                // pushId stays 0 when the extra is empty or unparseable; for example "abc" raises
                // NumberFormatException, which is logged, and dispatch still runs with 0.
                if(!TextUtils.isEmpty(pushIdString)) {
                    try {
                        pushId = Long.valueOf(pushIdString);
                    }catch(Throwable e){
                        PushLog.inst().log("NotificationClickReceiver.onCreate, exception:" + e);
                    }
                }
                // The counter is keyed by the id derived from msgId, not by the intent's
                // notificationId extra, which is used for the grouping cache and the cancel call.
                NotificationCounter.getInstance().onCancelNotification(NotificationUtil.createNotificationId(msgId));

                // 删除未重推的推送
                RepushManager.getInstance().removeAll();
                //清理入缓存的推送
                GroupingManager.removePush(notificationId+"");
                // 清除该条通知
                NotificationUtil.cancleNotification(context, notificationId);
                NotificationUtil.collapseStatusBar(context);

                // The match is exact and case-sensitive, and a null channelType takes the else
                // branch.
                if ("IM".equals(channelType)) {
                    NotificationDispatcher.sendBroadcast(context, "NotificationClicked", channelType, msgId, payload, pushId,notificationType);
                } else {
                    // The JSON keys are lower case msgid and pushid, unlike the camel-case intent
                    // extras.
                    JSONObject jsonObject = new JSONObject();
                    jsonObject.put("payload", payload);
                    jsonObject.put("msgid", msgId);
                    jsonObject.put("pushid", pushId);
                    NotificationDispatcher.dispatchNotification(context, "NotificationClicked", channelType, jsonObject,notificationType);
                }

            } else {
                Log.e(TAG, "onReceive: no payload!");
            }
        } catch (Throwable e) {
            // This outer catch also covers a JSONException from put and any failure in the cleanup
            // calls; a failure stops the steps that follow it.
            PushLog.inst().log("NotificationClickReceiver.onCreate, exception:" + e);
        }

    }

}
