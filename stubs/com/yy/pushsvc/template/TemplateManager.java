// Stand-in for the push SDK (outside service, not rebuilt): only the members the app calls.
package com.yy.pushsvc.template;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

import androidx.core.app.NotificationCompat;

import com.yy.pushsvc.bridge.ITemplateManager;
import com.yy.pushsvc.core.log.PushLog;
import com.yy.pushsvc.model.NotifyInfo;

import org.json.JSONObject;

/**
 * Draws push notifications and keeps the badge count. A notification opens the app launcher
 * activity with the push payload in the "payload" extra, as a tapped system-tray push does.
 */
public class TemplateManager implements ITemplateManager {
    private static final TemplateManager INSTANCE = new TemplateManager();
    private static final String CHANNEL_ID = "push";
    private TemplateConfig config = new TemplateConfig();
    private Context context;
    private int badgeCount;

    public static TemplateManager getInstance() {
        return INSTANCE;
    }

    public void init(Context ctx) {
        context = ctx.getApplicationContext();
    }

    public void setConfig(TemplateConfig templateConfig) {
        if (templateConfig != null) {
            config = templateConfig;
        }
    }

    public TemplateConfig getConfig() {
        return config;
    }

    public synchronized int addBadgeCount(int offset) {
        badgeCount += offset;
        return badgeCount;
    }

    public synchronized int reduceBadgeCount(int offset) {
        badgeCount = Math.max(0, badgeCount - offset);
        return badgeCount;
    }

    public synchronized int clearBadgeCount() {
        badgeCount = 0;
        return badgeCount;
    }

    public void dealWithCustomImMsg(String pushChannelType, long msgId, String pushId, int what, int uri) {
        PushLog.inst().log("TemplateManager.dealWithCustomImMsg " + pushChannelType + " " + msgId + " " + pushId);
    }

    @Override
    public void showDefaultNotification(Context ctx, NotifyInfo info) {
        Context c = ctx != null ? ctx : context;
        if (c == null || info == null) {
            return;
        }
        NotificationManager mgr = (NotificationManager) c.getSystemService(Context.NOTIFICATION_SERVICE);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            mgr.createNotificationChannel(new NotificationChannel(CHANNEL_ID, "Push", NotificationManager.IMPORTANCE_DEFAULT));
        }
        JSONObject json;
        try {
            json = new JSONObject(info.payload);
        } catch (Exception e) {
            json = new JSONObject();
        }
        CharSequence appName = c.getApplicationInfo().loadLabel(c.getPackageManager());
        Intent open = c.getPackageManager().getLaunchIntentForPackage(c.getPackageName());
        if (open == null) {
            open = new Intent();
            open.setPackage(c.getPackageName());
        }
        open.putExtra("payload", info.payload);
        int id = (int) info.msgId;
        PendingIntent pending = PendingIntent.getActivity(c, id, open,
                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        Notification notification = new NotificationCompat.Builder(c, CHANNEL_ID)
                .setSmallIcon(config.getSmallIconResourceId())
                .setContentTitle(json.optString("title", appName.toString()))
                .setContentText(json.optString("content", ""))
                .setContentIntent(pending)
                .setAutoCancel(true)
                .build();
        new NotificationHandler(c, 0, id, notification).showNotificationDelay(id, notification, 0, true, "");
    }
}
