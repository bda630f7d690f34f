// Stand-in for the push SDK (outside service, not rebuilt): only the members the app calls.
package com.yy.pushsvc;

import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

/** The notifications the push SDK has on screen, by notification id. */
public class NotificationCounter {
    private static final NotificationCounter INSTANCE = new NotificationCounter();
    private final Set<Integer> shown = ConcurrentHashMap.newKeySet();

    public static NotificationCounter getInstance() {
        return INSTANCE;
    }

    /** TemplateManager counts each notification it draws. */
    public void onShowNotification(int notificationId) {
        shown.add(notificationId);
    }

    /** A notification was clicked or dismissed: it no longer counts. */
    public void onCancelNotification(int notificationId) {
        shown.remove(notificationId);
    }

    public int getCount() {
        return shown.size();
    }
}
