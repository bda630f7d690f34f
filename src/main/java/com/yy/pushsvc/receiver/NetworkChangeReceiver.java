/*
 * Lazily created singleton that registers one runtime receiver for connectivity and Wi-Fi state
 * broadcasts on the application context, then calls every registered OnNetworkChangeListener on
 * each such broadcast. init must run before events arrive, and the isInit flag stops repeated
 * calls from registering twice. clear drops the listeners, unregisters the receiver and resets the
 * flag, so init can run again. The listener list is shared between the register methods and the
 * receiver's onReceive.
 */
package com.yy.pushsvc.receiver;

import android.app.Application;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.wifi.WifiManager;
import android.util.Log;

import com.yy.pushsvc.NotificationCounter;
import com.yy.pushsvc.YYPushManager;
import com.yy.pushsvc.core.log.PushLog;
import com.yy.pushsvc.util.NotificationUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 监听网络状态改变
 *
 */

public class NetworkChangeReceiver {

    private static NetworkChangeReceiver instance;
    private Context mContext;
    private boolean isInit = false;
    private static final String TAG = "NetworkChangeReceiver";
    private  List<OnNetworkChangeListener> listenerList = new ArrayList<OnNetworkChangeListener>();
    private  BroadcastReceiver receiver;

    public static NetworkChangeReceiver getInstance() {
        // Locking on the class ensures that concurrent first calls create only one instance.
        synchronized (NetworkChangeReceiver.class) {
            if (instance == null) {
                instance = new NetworkChangeReceiver();
            }
        }
        return instance;
    }

    private void registerResceiver() {
        try {
            IntentFilter filter = new IntentFilter();
            filter.addAction(ConnectivityManager.CONNECTIVITY_ACTION);
            filter.addAction(WifiManager.WIFI_STATE_CHANGED_ACTION);
            mContext.registerReceiver(receiver, filter);
        } catch (Throwable e) {
            PushLog.inst().log("NetworkChangeReceiver"+"registerResceiver,"+"erro = "+e);
        }
    }

    /**
     * Listeners are dropped even when init never ran; unregistering is attempted only after init,
     * and any failure from it is logged, not thrown.
     */
    public void clear(){
        listenerList.clear();
        if (isInit) {
            isInit = false;
            try {
                mContext.unregisterReceiver(receiver);
            } catch (Throwable e) {
                PushLog.inst().log("NetworkChangeReceiver"+"clear,"+"erro = "+e);
            }
        }
    }

    public void init(Context context) {
        try {
            if (!isInit) {
                // 执行对应的初始化操作
                if (context == null) {
                    context = YYPushManager.getInstance().getContext();
                }
                if (!(context instanceof Application)) {
                    context = context.getApplicationContext();
                }
                mContext = context;
                // A new receiver object is made on each init, so a later clear unregisters the
                // same object that was registered.
                receiver = new NetworkBroadcastReceiver();
                registerResceiver();
                isInit = true;
            }
        } catch (Throwable e) {
            PushLog.inst().log("NetworkChangeReceiver"+"NetworkChangeReceiver,"+"erro = "+e);
        }
    }

    public void registerListener(OnNetworkChangeListener listener) {
        // The duplicate check means a listener is called once per broadcast.
        if (!listenerList.contains(listener)) {
            listenerList.add(listener);
        }
    }

    public void unRegisterListener(OnNetworkChangeListener listener) {
        listenerList.remove(listener);
    }

    public class NetworkBroadcastReceiver extends BroadcastReceiver {

        private NetworkBroadcastReceiver() {
        }

        @Override
        public void onReceive(Context context, Intent intent) {
            try {
                // When the intent carries a payload extra, the msgId (0 if absent) is turned into
                // a notification id and passed to the counter's cancel method before the listeners
                // run.
                if (intent.hasExtra("payload")) {
                    long msgId = intent.getLongExtra("msgId", 0);
                    NotificationCounter.getInstance().onCancelNotification(NotificationUtil.createNotificationId(msgId));
                }

                for (OnNetworkChangeListener listener : listenerList) {
                    // Null entries are skipped, and any exception from a listener is caught and
                    // logged below, so it ends the loop for the listeners after it.
                    if (listener != null) {
                        listener.onNetworkChange();
                    }
                }
            } catch (Throwable e) {
                PushLog.inst().log(TAG, "- onReceive, exception:" + Log.getStackTraceString(e));
            }

        }
    }

    public interface OnNetworkChangeListener {
        void onNetworkChange();
    }
}
