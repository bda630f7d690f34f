/*
 * Builds the Intent that opens EFoxCustomNotificationClickActivity when a template notification is
 * tapped. It packs the push payload and identifiers into extras under the public key constants
 * declared here. Before packing, the payload JSON is tagged with push_style "efox" and the skip
 * link, and two custom data fields are removed from it.
 */
package com.yy.pushsvc.template;

import android.content.Context;
import android.content.Intent;
import android.util.Log;

import com.yy.pushsvc.activity.EFoxCustomNotificationClickActivity;
import com.yy.pushsvc.core.log.PushLog;

import org.json.JSONObject;

public class ClickIntentUtil {
    private static final String TAG = "ClickIntentUtil";
    public static final String YYPUSH_SKIPLINK = "yypushskiplink";
    public static final String NOTIFICATION_ID = "notificationId";
    public static final String MSG_ID = "msgId";
    public static final String PAYLOAD = "payload";
    public static final String PUSHI_D = "pushId";
    public static final String CHANNEL_TYPE = "channelType";


    public static Intent getLuluboxIntent(Context context, String payload, String skipLink, String pushId, int notificationId, long uid, String channelType) {
        Intent intent = null;
        try {
            intent = new Intent(context, EFoxCustomNotificationClickActivity.class);
            // Invalid JSON throws here. The catch logs it, and the method returns the Intent
            // already created at the line above with no extras set.
            JSONObject jsonobj = new JSONObject(payload);
            jsonobj.put("push_style", "efox");
            jsonobj.put(YYPUSH_SKIPLINK, skipLink);
            //删除不必要的字段
            jsonobj.remove("yycustompushdata");
            jsonobj.remove("yycustompushlargedata");
            intent.putExtra(PAYLOAD, jsonobj.toString());
            intent.putExtra(MSG_ID, uid);
            intent.putExtra(PUSHI_D, pushId);
            intent.putExtra(CHANNEL_TYPE, channelType);
            intent.putExtra(NOTIFICATION_ID,notificationId);
        } catch (Throwable e) {
            PushLog.inst().log(TAG + "getLuluboxIntent " + Log.getStackTraceString(e));
        }
        return intent;
    }


}
