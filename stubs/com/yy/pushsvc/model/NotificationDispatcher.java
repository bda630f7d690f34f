// Stand-in for the push SDK (outside service, not rebuilt): only the members the app calls.
package com.yy.pushsvc.model;

import android.content.Context;

import com.yy.pushsvc.YYPushManager;
import com.yy.pushsvc.core.log.PushLog;

import org.json.JSONObject;

import java.nio.charset.StandardCharsets;

/**
 * Hands a notification event from the SDK's click handlers to the app. "NotificationClicked" goes
 * to the app's push callback as a click; other events are only logged.
 */
public class NotificationDispatcher {
    public static final String CLICKED = "NotificationClicked";

    /** IM pushes: the fields one by one. */
    public static void sendBroadcast(Context ctx, String event, String channelType, long msgId, String payload,
            long pushId, int notificationType) {
        dispatch(event, channelType, msgId, payload, notificationType);
    }

    /** Other channels: the fields in a JSON object under payload, msgid and pushid. */
    public static void dispatchNotification(Context ctx, String event, String channelType, JSONObject push,
            int notificationType) {
        dispatch(event, channelType, push.optLong("msgid"), push.optString("payload", ""), notificationType);
    }

    private static void dispatch(String event, String channelType, long msgId, String payload, int notificationType) {
        PushLog.inst().log("NotificationDispatcher " + event + " " + channelType + " " + msgId);
        if (CLICKED.equals(event)) {
            byte[] bytes = payload == null ? new byte[0] : payload.getBytes(StandardCharsets.UTF_8);
            YYPushManager.getInstance().clickNotification(channelType, msgId, bytes, notificationType);
        }
    }
}
