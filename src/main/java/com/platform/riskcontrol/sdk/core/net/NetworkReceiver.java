/*
 * Caches the active network type for reports. updateNetworkState reads it from
 * ConnectivityManager. getNetworkType queries only while the type still holds the never-queried
 * value -100. onReceive re-queries on each broadcast, counts type changes and stamps the time of
 * the last change in epoch seconds.
 */
package com.platform.riskcontrol.sdk.core.net;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

/**
 * 网络状态变化接收器
 */
public class NetworkReceiver extends BroadcastReceiver {
    public int networkType = -100;
    public Context context;
    public NetworkReceiver(Context c) {
        context = c;
    }
    public long lastChangeTime = 0;
    /**
     * Only a CONNECTED active network leaves its type in networkType. No manager, no active
     * network, a null or other state, or any thrown error all fall through and set both fields to
     * -1.
     */
    public final void updateNetworkState(Context c) {
        try {
            ConnectivityManager cm = (ConnectivityManager) c
                    .getSystemService(Context.CONNECTIVITY_SERVICE);
            if (cm != null) {
                NetworkInfo ai = cm.getActiveNetworkInfo();
                if (ai != null) {
                    if (ai.getState() != null) {
                        NetworkInfo.State state = ai.getState();
                        networkState = state.ordinal();
                        if (state == NetworkInfo.State.CONNECTED) {
                            // When the type is unchanged, returning here also skips the -1 reset
                            // at the end.
                            if (networkType == ai.getType()) {
                                return;
                            }
                            if (ai.getType() == ConnectivityManager.TYPE_WIFI) {
                                networkType = ConnectivityManager.TYPE_WIFI;
                            } else if (ai.getType() == ConnectivityManager.TYPE_MOBILE) {
                                networkType = ConnectivityManager.TYPE_MOBILE;
                            } else {
                                networkType = ai.getType();
                            }
                            return;
                        }
                    }
                }
            }

        } catch (Throwable ex) {
        }
        networkState = -1;
        networkType = -1;

    }

    public int  networkState = -100;

    public int getNetworkType() {
        if (this.networkType == -100) {
            updateNetworkState(context);
        }
        return networkType;
    }

    @Override
    public void onReceive(Context c, Intent intent) {
        // Going from WIFI to no network counts as one change, and a broadcast with the same result
        // counts as none.
        int mOldNetworkState = networkType;
        updateNetworkState(c);
        if (mOldNetworkState != networkType) {
            changeCount ++;
            lastChangeTime = System.currentTimeMillis() / 1000;
        }
    }

    public int changeCount = 0 ;


}
