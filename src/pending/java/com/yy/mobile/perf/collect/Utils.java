/*
 * Static helpers for the perf collector: null-tolerant string equality, a cached process name, the
 * debuggable flag and local perf directory, a shared date formatter, and small file and number
 * parsers. The cached values depend on the Application in EnvSettings, so they need a Collecter to
 * have been constructed first. Before that, isApkDebugable returns false.
 */
package com.yy.mobile.perf.collect;

import android.app.ActivityManager;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.os.Environment;

import com.yy.mobile.perf.log.Log;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStreamReader;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Name: Utils
 * Description: utils
 */
public class Utils {
    private static volatile boolean sIsDebugableInited;
    private static volatile boolean sIsDebugable;

    public static boolean equal(String src, String dst) {
        return equal(src, dst, false);
    }

    /**
     * Two nulls count as equal and one null as unequal; for example, equal(null, null) is true and
     * equal(null, "cpu") is false.
     */
    public static boolean equal(String src, String dst, boolean ignoreCase) {
        if (src == null || dst == null) {
            return src == null && dst == null;
        }
        if (ignoreCase) {
            return src.equalsIgnoreCase(dst);
        }
        return src.equals(dst);
    }

    /**
     * Finds this process's name by matching myPid against the running processes and caches it. If
     * no entry matches, the result is null and the lookup repeats on the next call.
     */
    public static String getAppName(Context context) {
        if (appName != null) {
            return appName;
        }
        int pid = android.os.Process.myPid();
        ActivityManager mActivityManager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        for (ActivityManager.RunningAppProcessInfo appProcess : mActivityManager.getRunningAppProcesses()) {
            if (appProcess.pid == pid) {
                appName = appProcess.processName;
            }
        }
        return appName;
    }

    private static volatile String appName;
    /**
     * The formatter and Date are shared and reused only inside the synchronized getDateAndTime,
     * because SimpleDateFormat is not thread-safe.
     */
    private static SimpleDateFormat mDateFormat;
    private static Date mDate;

    /**
     * Formats milliseconds since the epoch as year_month_day_hour_minute_second_millis in the
     * default time zone; a tick 1500 ms past a whole minute ends in "_01_500".
     */
    public static synchronized String getDateAndTime(long tick) {
        if (mDateFormat == null) {
            mDate = new Date();
            mDateFormat = new SimpleDateFormat("yyyy_MM_dd_HH_mm_ss_SSS", Locale.SIMPLIFIED_CHINESE);
        }
        mDate.setTime(tick);
        final String ret = mDateFormat.format(mDate);
        return ret == null ? "" : ret;
    }

    private static volatile String sLocalPerfPath;

    /**
     * Builds <external storage or cache dir>/<process name>/localPerf, creating the directories as
     * needed, and caches the absolute path. The path is cached even if mkdirs fails, and "" is
     * returned only when no base directory is available.
     */
    public static String getLocalPerfPath() {
        if (sLocalPerfPath != null) {
            return sLocalPerfPath;
        }
        String appName = Utils.getAppName(EnvSettings.getApplication());
        String path = appName + File.separator + "localPerf" + File.separator;
        File mBaseDir = null;
        if (Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())) {
            mBaseDir = new File(Environment.getExternalStorageDirectory().getPath());
        } else {
            mBaseDir = EnvSettings.getApplication().getCacheDir();
        }
        if (mBaseDir != null) {
            File homeDir = new File(mBaseDir.getAbsolutePath(), path);
            homeDir.mkdirs();
            sLocalPerfPath = homeDir.getAbsolutePath();
        }
        if (sLocalPerfPath == null) {
            return "";
        }
        return sLocalPerfPath;
    }

    /**
     * The flag is cached only after a successful read. Before EnvSettings has an Application, or
     * if the read throws, false is returned and the check repeats on the next call.
     */
    public static boolean isApkDebugable() {
        if (sIsDebugableInited) {
            return sIsDebugable;
        }

        Context context = EnvSettings.sApplication;

        if (context == null) {
            return false;
        }

        try {
            ApplicationInfo info = context.getApplicationInfo();
            sIsDebugable = (info.flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0;
            sIsDebugableInited = true;
            return sIsDebugable;
        } catch (Exception e) {
        }
        return false;
    }

    /**
     * Returns the first line without its line terminator, or null for a missing, empty or
     * unreadable file.
     */
    public static String readFirstLine(File stateFile) {
        String ret = null;
        BufferedReader bufferReader = null;
        try {
            FileInputStream fileIS = new FileInputStream(stateFile);
            InputStreamReader streamReader = new InputStreamReader(fileIS);
            bufferReader = new BufferedReader(streamReader);
            String line = bufferReader.readLine();
            if (line != null) {
                ret = line;
            }
            bufferReader.close();
        } catch (FileNotFoundException e) {
            try {
                if (bufferReader != null) {
                    bufferReader.close();
                }
            } catch (Exception ee) {
            }
        } catch (IOException e) {
            try {
                if (bufferReader != null) {
                    bufferReader.close();
                }
            } catch (Exception ee) {
            }
        }
        return ret;
    }

    /**
     * Returns -1 for null or non-numeric input, so a failure cannot be told apart from a parsed
     * "-1".
     */
    public static Integer strToInt(final String str) {
        try {
            final Integer v = Integer.valueOf(str);
            return v;
        } catch (Exception e) {
            Log.e("Utils", "strToInt error", e);
        }
        return -1;
    }
}
