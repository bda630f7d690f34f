// Stand-in for the push SDK (outside service, not rebuilt): only the members the app calls.
package com.yy.pushsvc.bridge;

import android.content.Context;

import java.util.Map;

public interface IPushCallback {
    void onNotificationArrived(long msgID, byte[] payload, String channelType, Context ctx, int efoxType);

    void onNotificationClicked(long msgID, byte[] payload, String channelType, Context ctx, int efoxType);

    void onNotificationCancel(long msgID, byte[] payload, String channelType, Context ctx);

    void onPushMessageReceived(long msgId, byte[] msgBody, String channelType, Context ctx, Map<Object, Object> msgData);
}
