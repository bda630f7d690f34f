// Stand-in for the push SDK (outside service, not rebuilt): only the members the app calls.
package com.yy.pushsvc.grouping;

/**
 * The SDK's grouping of notifications. The stand-in draws each notification on its own, so there
 * is no group to take a push out of.
 */
public class GroupingManager {
    public static void removePush(String notificationId) {
    }
}
