// Stand-in for the push SDK (outside service, not rebuilt): only the members the app calls.
package com.yy.pushsvc.bridge;

import android.content.Context;

import java.util.Map;

/** Base callback: each event is a no-op unless the app overrides it. */
public abstract class AbsPushCallback implements IPushCallback {
    @Override
    public void onNotificationArrived(long msgID, byte[] payload, String channelType, Context ctx, int efoxType) {
    }

    @Override
    public void onNotificationClicked(long msgID, byte[] payload, String channelType, Context ctx, int efoxType) {
    }

    @Override
    public void onNotificationCancel(long msgID, byte[] payload, String channelType, Context ctx) {
    }

    @Override
    public void onPushMessageReceived(long msgId, byte[] msgBody, String channelType, Context ctx, Map<Object, Object> msgData) {
    }
}
