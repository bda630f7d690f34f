/*
 * Turns an IM message bundle into a broadcast to this app's push receiver action. The broadcast
 * carries the payload bytes, uid as MsgID, and the priority. setPackage limits delivery to
 * receivers in the application's own package.
 */
package com.yy.pushsvc.template;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import com.yy.pushsvc.core.log.PushLog;
import com.yy.pushsvc.util.AppRuntimeUtil;

import org.json.JSONObject;

class CustomMsgHandler {

    private static final String TAG = "CustomMsgHandler";

    private Context mContext;

    public CustomMsgHandler(Context context) {
        this.mContext = context;
    }

    public void showNotification(Bundle bundle) {
        try {
            String payload = bundle.getString("payload");
            long uid = bundle.getLong("uid");
            String uuid = bundle.getString("uuid");
            bundle.getInt("delayTime");
            // Priority defaults to 1 when the bundle has no "priority" key.
            int notification_priority = bundle.getInt("priority", 1);
            // Parsing also acts as a gate: a null or non-JSON payload throws here. In that case no
            // broadcast is sent and only the stack trace is logged.
            JSONObject jsonObject = new JSONObject(payload);
            jsonObject.put("notificationUid", uid);
            jsonObject.put("notificationUUid", uuid);

            Intent intent = new Intent(AppRuntimeUtil.getPushReceiverAction(mContext));
            intent.putExtra("ChannelType", "IM");
            intent.putExtra("payload", payload.getBytes());
            intent.putExtra("MsgID", uid);
            intent.putExtra("notification_priority", notification_priority);
            intent.setPackage(mContext.getApplicationContext().getPackageName());
            mContext.sendBroadcast(intent);
            PushLog.inst().log(TAG + "- showNotification: uid="+uid);
        } catch (Throwable throwable) {
            PushLog.inst().log(TAG + "- showNotification: " + Log.getStackTraceString(throwable));
        }
    }


}
