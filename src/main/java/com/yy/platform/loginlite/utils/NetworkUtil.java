/*
 * Reports whether the device has a connected active network through the context AuthInfo holds,
 * answering false before that context exists, when the connectivity service is unavailable, or
 * when no network is active.
 */
package com.yy.platform.loginlite.utils;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.yy.platform.loginlite.AuthInfo;

/** Whether the device is online now (through the SDK's application context). */
public final class NetworkUtil {
    private NetworkUtil() {
    }

    public static boolean isNetworkConnected() {
        Context context = AuthInfo.getAppContext();
        if (context == null) {
            return false;
        }
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = cm == null ? null : cm.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }
}
