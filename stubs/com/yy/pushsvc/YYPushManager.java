// Stand-in for the push SDK (outside service, not rebuilt): only the members the app calls.
package com.yy.pushsvc;

import android.content.Context;

import com.yy.pushsvc.bridge.IPushCallback;
import com.yy.pushsvc.bridge.IYYPushTokenCallback;
import com.yy.pushsvc.bridge.YYPushCallBackManager;
import com.yy.pushsvc.core.log.PushLog;
import com.yy.pushsvc.newregist.RegisterManager;
import com.yy.pushsvc.register.IRegister;

import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * The push channel. init registers every added channel and answers the token callback with
 * "channelType:token"; deliverMessage, deliverNotification and clickNotification hand a pushed
 * message to the registered callbacks as the channel would (tests inject messages through them).
 */
public class YYPushManager {
    private static final YYPushManager INSTANCE = new YYPushManager();
    public static int syncPeriod;

    private final Map<String, IRegister> channels = new LinkedHashMap<>();
    private final Map<String, String> tokens = new HashMap<>();
    private Context context;
    private IYYPushTokenCallback tokenCallback;
    private IPushCallback pushCallback;

    public static YYPushManager getInstance() {
        return INSTANCE;
    }

    public Context getContext() {
        return context;
    }

    public synchronized void addChannel(String channelType, IRegister register) {
        channels.put(channelType, register);
    }

    public synchronized String getToken(String channelType) {
        return tokens.get(channelType);
    }

    public IPushCallback getPushCallback() {
        return pushCallback;
    }

    public void init(Context ctx, IYYPushTokenCallback callback, String yyPushAppId, String fcmServiceAppId, IPushCallback bridge) {
        context = ctx.getApplicationContext() != null ? ctx.getApplicationContext() : ctx;
        tokenCallback = callback;
        pushCallback = bridge;
        YYPushCallBackManager.getInstance().setPushCallback(bridge);
        Map<String, IRegister> snapshot;
        synchronized (this) {
            snapshot = new LinkedHashMap<>(channels);
        }
        for (Map.Entry<String, IRegister> e : snapshot.entrySet()) {
            String token = e.getValue().register(context);
            PushLog.inst().log("YYPushManager.init channel " + e.getKey() + " token " + token);
            if (token == null || token.isEmpty()) {
                if (tokenCallback != null) {
                    tokenCallback.onFailed(-1);
                }
                continue;
            }
            synchronized (this) {
                tokens.put(e.getKey(), token);
            }
            RegisterManager.getInstance().onRegToken(e.getKey(), token);
            if (tokenCallback != null) {
                tokenCallback.onSuccess(e.getKey() + ":" + token);
            }
        }
    }

    /** A data message reached the app (no notification drawn yet). */
    public void deliverMessage(String channelType, long msgId, byte[] payload) {
        RegisterManager.getInstance().onMsgArrived(channelType, text(payload), "");
        if (pushCallback != null) {
            pushCallback.onPushMessageReceived(msgId, payload, channelType, context, new HashMap<Object, Object>());
        }
    }

    /** The channel drew the notification itself (system tray message). */
    public void deliverNotification(String channelType, long msgId, byte[] payload) {
        RegisterManager.getInstance().onMsgShow(channelType, text(payload), "");
        if (pushCallback != null) {
            pushCallback.onNotificationArrived(msgId, payload, channelType, context, 0);
        }
    }

    /** The user tapped a notification the channel drew. */
    public void clickNotification(String channelType, long msgId, byte[] payload) {
        clickNotification(channelType, msgId, payload, 0);
    }

    /** A tap that the SDK's click handlers (receiver, trampoline activity) pass on. */
    public void clickNotification(String channelType, long msgId, byte[] payload, int notificationType) {
        RegisterManager.getInstance().onMsgClick(channelType, text(payload), "");
        if (pushCallback != null) {
            pushCallback.onNotificationClicked(msgId, payload, channelType, context, notificationType);
        }
    }

    private static String text(byte[] payload) {
        return payload == null ? "" : new String(payload, StandardCharsets.UTF_8);
    }
}
