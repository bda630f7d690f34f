/*
 * Stand-in for the statistics SDK's entry point (com.yy.hiidostatis, not served). Nothing is sent
 * anywhere: every report is recorded in memory, in order, as an Event in reportedEvents (which a
 * test can read), and logged. A singleton, as callers reach it through instance().
 */
package com.yy.hiidostatis.api;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.Log;

import com.yy.hiidostatis.defs.StatisAPI;
import com.yy.hiidostatis.defs.listener.ActAdditionListener;
import com.yy.hiidostatis.defs.obj.Property;

import java.net.NetworkInterface;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.CopyOnWriteArrayList;

public final class WellatoSDK {
    private static final String TAG = "WellatoSDK";
    private static final WellatoSDK INSTANCE = new WellatoSDK();

    public static WellatoSDK instance() {
        return INSTANCE;
    }

    /** Reporting settings; the app may change them before launch. */
    public static class Options {
        public int behaviorSendThreshold = 10;
        public String testServer;
        public boolean isOpenCrashMonitor = true;
    }

    /** When a page's pause is reported. */
    public enum PageActionReportOption {
        REPORT_ON_FUTURE_RESUME
    }

    /** One recorded report: its kind and the values it was given, in call order. */
    public static final class Event {
        public final String type;
        public final List<Object> values;

        Event(String type, Object... values) {
            this.type = type;
            this.values = Collections.unmodifiableList(new ArrayList<>(Arrays.asList(values)));
        }

        @Override
        public String toString() {
            return type + " " + values;
        }
    }

    /** Every report made so far, oldest first. */
    public final List<Event> reportedEvents = new CopyOnWriteArrayList<>();

    private final List<ActAdditionListener> actAdditionListeners = new CopyOnWriteArrayList<>();
    private volatile OnStatisListener statisListener;
    private boolean lifecycleMonitored;
    private String hdid;

    private WellatoSDK() {
    }

    /** Records one event and logs it; StatisAPI reporters record through here too. */
    public void record(String type, Object... values) {
        Event event = new Event(type, values);
        reportedEvents.add(event);
        Log.i(TAG, event.toString());
    }

    /**
     * The options are only recorded, and none of their settings changes what this stub does
     * afterwards, whereas the SDK applies them to its own reporting.
     */
    public void setOptions(Options options) {
        record("options", options.behaviorSendThreshold, options.testServer, options.isOpenCrashMonitor);
    }

    public void appStartLaunchWithAppKey(Context context, StatisOption option, OnStatisListener listener) {
        this.statisListener = listener;
        record("appStart", option.getAppkey(), option.getAppId(), option.getFrom(), option.getVer());
    }

    public void addActAdditionListener(ActAdditionListener listener) {
        actAdditionListeners.add(listener);
    }

    /** Records each activity's resume and pause from now on, with the listener's current uid. */
    public synchronized void registerActivityLifecycleMonitor(Context context) {
        if (lifecycleMonitored) {
            return;
        }
        Context app = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        if (!(app instanceof Application)) {
            return;
        }
        lifecycleMonitored = true;
        ((Application) app).registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            @Override
            public void onActivityResumed(Activity activity) {
                record("activityResume", currentUid(), activity.getClass().getName());
            }

            @Override
            public void onActivityPaused(Activity activity) {
                record("activityPause", activity.getClass().getName());
            }

            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
            }

            @Override
            public void onActivityStarted(Activity activity) {
            }

            @Override
            public void onActivityStopped(Activity activity) {
            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
            }

            @Override
            public void onActivityDestroyed(Activity activity) {
            }
        });
    }

    public StatisAPI createNewStatisApi() {
        return new StatisAPI(this);
    }

    public void onResume(long uid, Activity activity) {
        record("pageResume", uid, activity.getClass().getName());
    }

    public void onResume(long uid, String pageId) {
        record("pageResume", uid, pageId);
    }

    public void onPause(Activity activity, PageActionReportOption option) {
        record("pagePause", activity.getClass().getName(), option);
    }

    public void onPause(String pageId, PageActionReportOption option) {
        record("pagePause", pageId, option);
    }

    public void reportLogin(long uid) {
        record("login", uid);
    }

    public void reportTimesEvent(long uid, String eventId, String label) {
        record("timesEvent", uid, eventId, label, null);
    }

    public void reportTimesEvent(long uid, String eventId, String label, Property property) {
        record("timesEvent", uid, eventId, label, property == null ? null : property.getConnectedPropertys());
    }

    /** A count reported once. */
    public void reportCount(int scode, String uri, String countName, long count) {
        reportCount(scode, uri, countName, count, 1);
    }

    public void reportCount(int scode, String uri, String countName, long count, int times) {
        record("count", scode, uri, countName, count, times);
    }

    public void reportReturnCode(int scode, String uri, long timeConsumption, String code) {
        record("returnCode", scode, uri, timeConsumption, code);
    }

    public void reportSrcData(int scode, String business, String perfType, long value, Map<String, String> extra) {
        record("srcData", scode, business, perfType, value, extra);
    }

    public void reportStatisticContent(String act, StatisContent content) {
        record("statisticContent", act, withAdditions(act, content));
    }

    public void reportStatisticContentTemporary(String act, StatisContent content) {
        record("statisticContentTemporary", act, withAdditions(act, content));
    }

    /** A stable id for this install, made on first use and kept in the app's preferences. */
    public synchronized String getHdid(Context context) {
        if (hdid == null) {
            SharedPreferences prefs = context.getSharedPreferences("wellato_sdk", Context.MODE_PRIVATE);
            hdid = prefs.getString("hdid", null);
            if (hdid == null) {
                hdid = UUID.randomUUID().toString().replace("-", "");
                prefs.edit().putString("hdid", hdid).apply();
            }
        }
        return hdid;
    }

    /** The hardware address of the Wi-Fi interface (else the first one that has one), or "". */
    public String getMac(Context context) {
        try {
            byte[] found = null;
            for (NetworkInterface ni : Collections.list(NetworkInterface.getNetworkInterfaces())) {
                byte[] address = ni.getHardwareAddress();
                if (address == null || address.length == 0) {
                    continue;
                }
                if ("wlan0".equals(ni.getName())) {
                    found = address;
                    break;
                }
                if (found == null) {
                    found = address;
                }
            }
            if (found == null) {
                return "";
            }
            StringBuilder sb = new StringBuilder();
            for (byte b : found) {
                if (sb.length() > 0) {
                    sb.append(':');
                }
                sb.append(String.format("%02x", b & 0xff));
            }
            return sb.toString();
        } catch (Exception e) {
            Log.w(TAG, "getMac", e);
            return "";
        }
    }

    private long currentUid() {
        OnStatisListener listener = statisListener;
        return listener == null ? 0L : listener.getCurrentUid();
    }

    /** A copy of [content] with each registered listener's fields for [act] added. */
    private StatisContent withAdditions(String act, StatisContent content) {
        StatisContent merged = new StatisContent();
        merged.putContent(content);
        for (ActAdditionListener listener : actAdditionListeners) {
            StatisContent extra = listener.getAdditionParams(act);
            if (extra != null) {
                merged.putContent(extra);
            }
        }
        return merged;
    }
}
