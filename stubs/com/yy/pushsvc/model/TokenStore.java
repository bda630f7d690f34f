// Stand-in for the push SDK (outside service, not rebuilt): only the members the app calls.
package com.yy.pushsvc.model;

import android.content.Context;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/** Show and click reports for the push server; the stand-in keeps them in memory. */
public class TokenStore {
    private static final TokenStore INSTANCE = new TokenStore();
    /** One line per report: "show|click channelType msgId pushId state". */
    public final List<String> reports = new CopyOnWriteArrayList<>();

    public static TokenStore getInstance() {
        return INSTANCE;
    }

    public void uploadNotificationShowReport(Context ctx, String channelType, long msgId, long pushId, boolean fromIm) {
        reports.add("show " + channelType + " " + msgId + " " + pushId + " " + fromIm);
    }

    public void uploadChannelReportStatistics(Context ctx, String channelType, long msgId, long pushId, int state, boolean isUnread) {
        reports.add("click " + channelType + " " + msgId + " " + pushId + " " + state);
    }
}
