// Stand-in for the push SDK (outside service, not rebuilt): only the members the app calls.
package com.yy.pushsvc;

/**
 * The SDK's count of the notifications it has on screen. Nothing in the app reads the count, so
 * the stand-in keeps none.
 */
public class NotificationCounter {
    private static final NotificationCounter INSTANCE = new NotificationCounter();

    public static NotificationCounter getInstance() {
        return INSTANCE;
    }

    /** A notification was clicked or dismissed. */
    public void onCancelNotification(int notificationId) {
    }
}
