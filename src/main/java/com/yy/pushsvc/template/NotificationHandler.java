/*
 * Tracks image downloads for one notification and posts it through NotificationManager, either at
 * once or after a delay. Each finished download calls addComplate, and when the finished count
 * reaches maxImgCount the notification is shown immediately. showNotificationDelay keeps at most
 * one pending delayed post per id in delayNotificationMap. An immediate show removes that entry,
 * so the delayed Runnable later finds nothing and skips. Delayed posts run on the main looper.
 */
package com.yy.pushsvc.template;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.yy.pushsvc.core.log.PushLog;
import com.yy.pushsvc.util.NotificationUtil;

import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicInteger;

public class NotificationHandler {


    private static final String TAG = "NotificationHandler";
    private int notificationId;
    public int maxImgCount;
    /**
     * Counts successful and failed downloads alike. It is atomic so that concurrent callers each
     * get a distinct count.
     */
    private AtomicInteger complateCount = new AtomicInteger();
    private Handler mainHandler = new Handler(Looper.getMainLooper());
    private ConcurrentHashMap<Integer, Notification> delayNotificationMap = new ConcurrentHashMap<>();
    private Context context;
    private Notification notification;

    public NotificationHandler(Context ctx, int maxImgCount, int notificationId, Notification notification) {
        this.notificationId = notificationId;
        this.maxImgCount = maxImgCount;
        this.notification = notification;
        this.context = ctx;
    }

    public void addComplate(boolean isSuccess, String imgUrl, String templateId) {
        int count = complateCount.incrementAndGet();
        PushLog.inst().log(TAG + "//addComplate(),count=" + count + ",maxImgCount=" + maxImgCount + ",url=" + imgUrl + ",issuccess=" + isSuccess);
        // Equality fires exactly once. With maxImgCount 3, the third call shows the notification
        // and a fourth call does nothing. If maxImgCount is 0, the first call already yields 1, so
        // this never fires.
        if (count == maxImgCount) {
            showNotificationDelay(notificationId, notification, 0, true,templateId);
        }

    }


    /**
     * 延迟显示
     *
     * @param notificationId
     * @param notification
     * @param delayMills
     * @param showCurrent    立即显示
     */
    public void showNotificationDelay(final int notificationId, final Notification notification, long delayMills, boolean showCurrent,String templateId) {
        PushLog.inst().log(TAG + "//showNotificationDelay//notificationId=" + notificationId
                + ",delayMillis=" + delayMills + ",showCurrent = " + showCurrent);
        // The immediate path first cancels any copy already shown and drops the pending entry. A
        // delayed Runnable scheduled earlier for the same id then returns without posting over it.
        if (showCurrent) {
            NotificationUtil.cancleNotification(context,notificationId);
            delayNotificationMap.remove(notificationId);
            NotificationManager ntfMgr = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
            ntfMgr.notify(notificationId, notification);
            return;
        }
        PushLog.inst().log(TAG + "//containsKey=" +delayNotificationMap.containsKey(notificationId));
        // Only the first delayed request per id is scheduled. Later requests made while it is
        // pending are ignored, including the notification objects they pass.
        if (!delayNotificationMap.containsKey(notificationId)) {
            delayNotificationMap.put(notificationId, notification);
            mainHandler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    try {
                        // Removing the entry rather than reading it makes each scheduled entry
                        // post at most once.
                        Notification ification = delayNotificationMap.remove(notificationId);
                        if (ification != null) {
                            PushLog.inst().log(TAG + "//showNotificationDelay//run()=show,notificationId = " + notificationId);
                            NotificationUtil.cancleNotification(context,notificationId);
                            NotificationManager ntfMgr = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
                            ntfMgr.notify(notificationId, ification);
                        }
                    } catch (Throwable throwable) {
                        PushLog.inst().log(TAG + ",showNotificationDelay,erro=" + throwable);
                    }

                }
            }, delayMills);


        }


    }

}
