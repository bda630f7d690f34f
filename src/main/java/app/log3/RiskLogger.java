/*
 * Sends info and error log calls either to registered IRLogDelegate instances or, when none are
 * registered, straight to Android's Log. Delegates live in one static list shared by all callers.
 * Each method checks whether the list is empty, then forwards to every delegate in the order they
 * were added.
 */
package app.log3;

import android.util.Log;

import com.platform.riskcontrol.sdk.core.common.IRLogDelegate;

import java.util.concurrent.CopyOnWriteArrayList;

public class RiskLogger {
    /**
     * Copy-on-write makes each for-each loop iterate over a snapshot, so adding a delegate while a
     * message is being logged does not break the loop.
     */
    public static CopyOnWriteArrayList<IRLogDelegate> delegates = new CopyOnWriteArrayList<>();

    /***
     * 用户可以添加自己的log日志打印代理
     * ***/
    public static void addDelegate(IRLogDelegate delegate) {
        // Duplicates are kept, so a delegate added twice receives each message twice. Once any
        // delegate is present, Log.i and Log.e are no longer called.
        delegates.add(delegate);
    }

    public static void logInfo(Object tag, String message) {
        if(delegates.isEmpty()) {
            // With no delegates, tag must be non-null, because its toString() supplies the Android
            // tag.
            Log.i(tag.toString(), message);
        } else {
            for (IRLogDelegate delegate : delegates) {
                delegate.info(tag, message);
            }
        }
    }

    public static void logInfoFormat(Object tag, String format, Object... args) {
        if(delegates.isEmpty()) {
            Log.i(tag.toString(), String.format(format, args));
        } else {
            for (IRLogDelegate delegate : delegates) {
                // Delegates receive the raw format and args; only the fallback path runs
                // String.format.
                delegate.info(tag, format, args);
            }
        }
    }

    public static void logErrorFormat(Object tag, String format, Object... args) {
        if(delegates.isEmpty()) {
            Log.e(tag.toString(), String.format(format, args));
        } else {
            for (IRLogDelegate delegate : delegates) {
                delegate.error(tag, format, args);
            }
        }
    }

    public static void logError(Object tag, String msg) {
        logError(tag, msg, null);
    }

    public static void logError(Object tag, String msg, Throwable throwable) {
        if(delegates.isEmpty()) {
            Log.e(tag.toString(), msg, throwable);
        } else {
            for (IRLogDelegate delegate : delegates) {
                delegate.error(tag, msg, throwable);
            }
        }
    }


}
