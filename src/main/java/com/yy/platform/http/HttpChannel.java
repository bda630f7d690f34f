/*
 * Implements the login channel over HTTP with OkHttp. The constructor builds a backup-IP map for
 * HttpDnsResolver. Unless a client is given, it also builds an OkHttpClient whose timeouts depend
 * on the mobile network type, which resolves through that resolver and reports timings to
 * HttpTimingListener. init() pre-resolves the hosts through HttpDnsService and schedules a
 * one-time warm-up. send() hands each request to a new RetryingCall that shares the client,
 * logger, timing listener and resolver. Server time is not aligned: the diff is 0 and the aligned
 * time is the local clock.
 */
package com.yy.platform.http;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Looper;
import android.os.MessageQueue;
import android.telephony.TelephonyManager;
import android.text.TextUtils;

import androidx.core.content.ContextCompat;

import com.yy.gslbsdk.HttpDnsService;
import com.yy.platform.base.Callback;
import com.yy.platform.base.ChannelType;
import com.yy.platform.base.IBaseLog;
import com.yy.platform.base.IYYLoginLiteChannel;
import com.yy.platform.base.ThreadAwareLogger;
import com.yy.platform.base.error.HttpError;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

import request.Request;

public class HttpChannel implements IYYLoginLiteChannel {
    public final Context context;
    public final String baseUrl;

    public final OkHttpClient client;

    public final ThreadAwareLogger logger;

    public final HttpTimingListener statistics;
    public final HttpDnsResolver dnsResolver;

    /**
     * Shared counter for request ids; nextIdValue() returns the current value and then increments
     * it, so ids start at 0.
     */
    public static int nextId = 0;

    public static int nextIdValue() {
        return nextId++;
    }

    public HttpChannel(Context context, String baseUrl, OkHttpClient client, IBaseLog logger, String hostIp) {
        this.context = context;
        this.baseUrl = baseUrl;

        this.logger = new ThreadAwareLogger(logger);

        this.statistics = new HttpTimingListener();
        // The resolver is built even when a client is passed in, but only the client built below
        // is wired to it and to the timing listener.
        this.dnsResolver = new HttpDnsResolver(this.logger, buildHostMap(hostIp));

        // A caller-supplied client is used as is, skipping the network-based timeout.
        if (client != null) {
            this.client = client;
            return;
        }

        // One value, in milliseconds, is used for the connect, read and write timeouts.
        long timeout = calculateTimeout();
        this.logger.info(HttpChannelHelper.getTag(), "CalculateTimeout " + timeout);

        this.client = new OkHttpClient.Builder().connectTimeout(timeout, TimeUnit.MILLISECONDS)
                .readTimeout(timeout, TimeUnit.MILLISECONDS)
                .writeTimeout(timeout, TimeUnit.MILLISECONDS)
                .dns(dnsResolver)
                .eventListener(statistics)
                .build();
    }

    public final Map buildHostMap(String hostIp) {
        Map hosts = new HashMap();

        // The gateway host always maps to a backup IP; the setting "loginlite.gateway.backup_ip"
        // names it (this machine unless set).
        String testingHost = Uri.parse("https://login-gateway.example").getHost();
        if (!TextUtils.isEmpty(testingHost)) {
            hosts.put(testingHost, System.getProperty("loginlite.gateway.backup_ip", "127.0.0.1"));
        }

        // hostIp becomes the backup IP for the host of baseUrl; it is skipped when it is empty or
        // when baseUrl has no parsable host.
        if (!TextUtils.isEmpty(hostIp)) {
            String host = Uri.parse(baseUrl).getHost();
            if (!TextUtils.isEmpty(host)) {
                hosts.put(host, hostIp);
            }
        }
        return hosts;
    }

    public final long calculateTimeout() {
        // Any case that cannot identify a mobile connection falls back to 10 seconds: no service,
        // no ACCESS_NETWORK_STATE permission, no active network, or a non-mobile network such as
        // Wi-Fi.
        ConnectivityManager connectivity = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (connectivity == null) {
            return 10_000L;
        }
        int permission = ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_NETWORK_STATE);
        if (permission != PackageManager.PERMISSION_GRANTED) {
            return 10_000L;
        }
        NetworkInfo info = connectivity.getActiveNetworkInfo();
        if (info == null) {
            return 10_000L;
        }
        if (info.getType() != ConnectivityManager.TYPE_MOBILE) {
            return 10_000L;
        }
        // 2G-class subtypes get 20 seconds and 3G-class subtypes 15 seconds, while LTE and any
        // unlisted subtype get 10. For example, an HSPA connection yields 15000 ms.
        switch (info.getSubtype()) {
            case TelephonyManager.NETWORK_TYPE_GPRS:
            case TelephonyManager.NETWORK_TYPE_EDGE:
            case TelephonyManager.NETWORK_TYPE_CDMA:
            case TelephonyManager.NETWORK_TYPE_1xRTT:
            case TelephonyManager.NETWORK_TYPE_IDEN:
                return 20_000L;

            case TelephonyManager.NETWORK_TYPE_UMTS:
            case TelephonyManager.NETWORK_TYPE_EVDO_0:
            case TelephonyManager.NETWORK_TYPE_EVDO_A:
            case TelephonyManager.NETWORK_TYPE_HSDPA:
            case TelephonyManager.NETWORK_TYPE_HSPA:
            case TelephonyManager.NETWORK_TYPE_EVDO_B:
            case TelephonyManager.NETWORK_TYPE_HSPAP:
                return 15_000L;

            default:
                return 10_000L;
        }

    }

    @Override
    public ChannelType getChannelType() {
        return ChannelType.HTTP;
    }

    @Override
    public void init() {
        // Pre-resolution is skipped if no HttpDnsService instance exists yet.
        HttpDnsService service = HttpDnsService.getService();
        if (service != null) {
            ArrayList preResolveHosts = new ArrayList();
            preResolveHosts.add("https://login-gateway.example");
            if (!TextUtils.isEmpty(baseUrl)) {
                preResolveHosts.add(baseUrl);
            }
            service.setPreResolveHosts(preResolveHosts);
            logger.debug(HttpChannelHelper.getTag(), "PreResolveHosts " + preResolveHosts);
        }

        // Looper.getQueue() needs API 23, so older devices get no warm-up.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            Looper.getMainLooper().getQueue().addIdleHandler(new MessageQueue.IdleHandler() {
                @Override
                public boolean queueIdle() {
                    // The warm-up runs on the main thread while it is idle, and is skipped if the
                    // client already has calls running.
                    if (client.dispatcher().runningCallsCount() == 0) {
                        new WarmUpTask(client, baseUrl, logger, statistics).run();
                    }
                    // Returning false removes the handler, so warm-up is tried at most once, and
                    // only when no call is running.
                    return false;
                }
            });
        }
    }

    @Override
    public long send(Request request, Callback callback) {
        // A null callback returns -2 with no callback at all. A null request returns -2 after
        // reporting client error -2 with an empty record list.
        if (callback == null) {
            logger.error(HttpChannelHelper.getTag(), "Callback is null");
            return -2;
        }

        HttpError error = new HttpError();
        error.setClientError(-2, "Request is null");

        if (request == null) {
            callback.onFail(ChannelType.HTTP, null, error, Collections.EMPTY_LIST);

            logger.error(HttpChannelHelper.getTag(), "Request is null");
            return -2;
        }

        // RetryingCall runs asynchronously, and the outcome arrives through the callback, not
        // through the return value.
        new RetryingCall(request, callback, client, logger, baseUrl, statistics, dnsResolver).sendRequest();
        return 0; // always 0
    }

    @Override
    public void destroy() {

    }

    @Override
    public long getServerTimeStampDiff() {
        return 0;
    }

    @Override
    public long getAlignmentServerTS() {
        return System.currentTimeMillis();
    }

    @Override
    public boolean isChangeChannel(int errorCode) {
        return false;
    }

}
