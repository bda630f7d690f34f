/*
 * Follows the device's active network through connectivity broadcasts and keeps the last known
 * type, the state ordinal and a change counter. mLastNetworkStatus is -100 before any check and -1
 * when no connected network was found. onReceive runs checkNetwork and counts a change with a
 * timestamp in seconds, and getNetWorkType runs the first lookup lazily. checkCurrentNetwork reads
 * the live type without touching mLastNetworkStatus, so the change detection in onReceive is
 * unaffected.
 */
package com.yy.platform.loginlite;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

public class NetworkReceiver extends BroadcastReceiver {

    private Context mAppContext;

    /**
     * -100 means never checked; getNetWorkType uses it to start the first lookup.
     */
    private int mLastNetworkStatus = -100;
    /**
     * Seconds since the epoch of the last type change seen by onReceive, or 0 until there is one.
     */
    private long mLastNetworkChangedTs = 0;

    private int mNetworkChangedCount = 0;

    private int mNetworkState = -100;

    public NetworkReceiver(Context context) {
        mAppContext = context;
    }

    /**
     * A connected network with the same type returns early and leaves the status as it is. A
     * connected network with a new type stores that type. No manager, no info, a state other than
     * CONNECTED or any throwable falls through and sets both fields to -1. For example, CONNECTING
     * first stores its ordinal, which is then overwritten with -1.
     */
    private void checkNetwork(Context context) {
        try {
            ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
            if (null != connectivityManager) {
                NetworkInfo netInfo = connectivityManager.getActiveNetworkInfo();
                if (null != netInfo && null != netInfo.getState()) {
                    NetworkInfo.State state = netInfo.getState();
                    mNetworkState = state.ordinal();
                    AuthCore.sLog.i(AuthCore.TAG, "Network value is " + netInfo.getType() + ",state=" + state);
                    if (state == NetworkInfo.State.CONNECTED) {
                        if (mLastNetworkStatus == netInfo.getType()) {
                            AuthCore.sLog.i(AuthCore.TAG, "Network type not changed:" + mLastNetworkStatus);
                            return;
                        }
                        // The WIFI, MOBILE and other branches all store netInfo.getType() and
                        // differ only in the log line.
                        if (netInfo.getType() == ConnectivityManager.TYPE_WIFI) {
                            AuthCore.sLog.i(AuthCore.TAG, "Network is TYPE_WIFI");
                            mLastNetworkStatus = ConnectivityManager.TYPE_WIFI;
                        } else if (netInfo.getType() == ConnectivityManager.TYPE_MOBILE) {
                            AuthCore.sLog.i(AuthCore.TAG, "Network is TYPE_MOBILE");
                            mLastNetworkStatus = ConnectivityManager.TYPE_MOBILE;
                        } else {
                            AuthCore.sLog.i(AuthCore.TAG, "Network is :" + netInfo.getType());
                            mLastNetworkStatus = netInfo.getType();
                        }
                        return;
                    }
                }
            }
        } catch (Throwable e) {
            AuthCore.sLog.i(AuthCore.TAG, "Network ex:" + e.getMessage());
        }
        mNetworkState = -1;
        mLastNetworkStatus = -1;
        AuthCore.sLog.i(AuthCore.TAG, "Network is invalidate");
    }

    // just check current network state and type
    public int checkCurrentNetwork() {
        // Starts from the stored type and falls back to it when the lookup fails. Both returns
        // give the live type whether or not it changed, and mLastNetworkStatus is never updated
        // here.
        int type = mLastNetworkStatus;
        try {
            ConnectivityManager connectivityManager = (ConnectivityManager) mAppContext.getSystemService(Context.CONNECTIVITY_SERVICE);
            if (null != connectivityManager) {
                NetworkInfo netInfo = connectivityManager.getActiveNetworkInfo();
                if (null != netInfo && null != netInfo.getState()) {
                    NetworkInfo.State state = netInfo.getState();
                    mNetworkState = state.ordinal();
                    type = netInfo.getType();
                    if (type != mLastNetworkStatus) {
                        AuthCore.sLog.i(AuthCore.TAG, "Network state type changed,previous status:" + mLastNetworkStatus + ",now status:" + type);
                        return type;
                    }
                    return type;
                }
            }
        } catch (Throwable e) {
            AuthCore.sLog.i(AuthCore.TAG, "Network state ex:" + e.getMessage());
        }
        // On failure only mNetworkState is reset to -1, and the last stored type is returned
        // unchanged.
        mNetworkState = -1;
        AuthCore.sLog.i(AuthCore.TAG, "Network state is invalidate,last type:" + mLastNetworkStatus);
        return mLastNetworkStatus;
    }

    public long getLastNetworkChangedTs() {
        return mLastNetworkChangedTs;
    }

    public int getNetWorkState() {
        return mNetworkState;
    }

    public int getNetWorkType() {
        if (mLastNetworkStatus == -100) {
            checkNetwork(mAppContext);
        }
        return mLastNetworkStatus;
    }

    public int getNetworkChangedCount() {
        return mNetworkChangedCount;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // A change is counted only when the stored type differs after the check. For example,
        // going from TYPE_WIFI to TYPE_MOBILE counts once, and losing the network, which moves to
        // -1, also counts.
        int nLast = mLastNetworkStatus;
        checkNetwork(context);
        if (nLast != mLastNetworkStatus) {
            AuthCore.sLog.i(AuthCore.TAG, "Network type changed from:" + nLast + " to:" + mLastNetworkStatus);
            mNetworkChangedCount++;
            mLastNetworkChangedTs = System.currentTimeMillis() / 1000;
        }
    }
}
