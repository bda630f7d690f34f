// Stand-in for the push SDK (outside service, not rebuilt): only the members the app calls.
package com.yy.pushsvc.util;

import android.app.NotificationManager;
import android.content.Context;

public class NotificationUtil {
    public static void cancleNotification(Context ctx, int notificationId) {
        NotificationManager mgr = (NotificationManager) ctx.getSystemService(Context.NOTIFICATION_SERVICE);
        if (mgr != null) {
            mgr.cancel(notificationId);
        }
    }
}
