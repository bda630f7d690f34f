// Stand-in for the push SDK (outside service, not rebuilt): only the members the app calls.
package com.yy.pushsvc.util;

import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

public class NotificationUtil {
    /** The id a push's notification is drawn under (TemplateManager draws msgId's low 32 bits). */
    public static int createNotificationId(long msgId) {
        return (int) msgId;
    }

    /** Closes the notification shade; from Android 12 on apps may not, and nothing is sent. */
    public static void collapseStatusBar(Context ctx) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.S) {
            ctx.sendBroadcast(new Intent(Intent.ACTION_CLOSE_SYSTEM_DIALOGS));
        }
    }

    public static void cancleNotification(Context ctx, int notificationId) {
        NotificationManager mgr = (NotificationManager) ctx.getSystemService(Context.NOTIFICATION_SERVICE);
        if (mgr != null) {
            mgr.cancel(notificationId);
        }
    }
}
