package com.dralavo.log;

import android.text.TextUtils;
import android.util.Log;

import java.io.PrintWriter;
import java.io.StringWriter;

public abstract class BaseLogger implements Logger {

    /**
     * Per thread, so a tag set on one thread is never used by a log call on another.
     */
    public ThreadLocal<String> localTag = new ThreadLocal<String>();

    @Override public final void v(String message, Object... args) {
        performLog(Log.VERBOSE, null, message, args);
    }

    @Override public final void v(Throwable t, String message, Object... args) {
        performLog(Log.VERBOSE, t, message, args);
    }

    /**
     * A null message with no args means only the stack trace is written.
     */
    @Override public final void v(Throwable t) {
        performLog(Log.VERBOSE, t, null);
    }

    @Override public final void d(String message, Object... args) {
        performLog(Log.DEBUG, null, message, args);
    }

    @Override public final void d(Throwable t, String message, Object... args) {
        performLog(Log.DEBUG, t, message, args);
    }

    @Override public final void d(Throwable t) {
        performLog(Log.DEBUG, t, null);
    }

    @Override public final void i(String message, Object... args) {
        performLog(Log.INFO, null, message, args);
    }

    @Override public final void i(Throwable t, String message, Object... args) {
        performLog(Log.INFO, t, message, args);
    }

    @Override public final void i(Throwable t) {
        performLog(Log.INFO, t, null);
    }

    @Override public final void w(String message, Object... args) {
        performLog(Log.WARN, null, message, args);
    }

    @Override public final void w(Throwable t, String message, Object... args) {
        performLog(Log.WARN, t, message, args);
    }

    @Override public final void w(Throwable t) {
        performLog(Log.WARN, t, null);
    }

    @Override public final void e(String message, Object... args) {
        performLog(Log.ERROR, null, message, args);
    }

    @Override public final void e(Throwable t, String message, Object... args) {
        performLog(Log.ERROR, t, message, args);
    }

    @Override public final void e(Throwable t) {
        performLog(Log.ERROR, t, null);
    }

    @Override public final void wtf(String message, Object... args) {
        performLog(Log.ASSERT, null, message, args);
    }

    @Override public final void wtf(Throwable t, String message, Object... args) {
        performLog(Log.ASSERT, t, message, args);
    }

    @Override public final void wtf(Throwable t) {
        performLog(Log.ASSERT, t, null);
    }

    @Override public final void print(int priority, String message, Object... args) {
        performLog(priority, null, message, args);
    }

    @Override public final void print(int priority, Throwable t, String message, Object... args) {
        performLog(priority, t, message, args);
    }

    @Override public final void print(int priority, Throwable t) {
        performLog(priority, t, null);
    }

    /**
     * Return whether a message at {@code priority} or {@code tag} should be logged.
     */
    @Override public boolean isLoggable(String tag, int priority) {
        return true;
    }

    /**
     * Write a log message to its destination. Called for all level-specific methods by default.
     *
     * @param priority Log level. See {@link Log} for constants.
     * @param tag Explicit or inferred tag. May be {@code null}.
     * @param message Formatted log message. May not be {@code null}.
     * @param t Accompanying exceptions. May be {@code null}.
     */
    public abstract void writeLog(int priority, String tag, String message, Throwable t);

    /**
     * The tag is popped before the isLoggable check, so a one-time tag is used up even when the
     * message is dropped.
     */
    public final void performLog(int priority, Throwable t, String message, Object... args) {
        String tag = popTag();

        if (!isLoggable(tag, priority)) {
            return;
        }
        // Formats only when there are args. A message containing "%" but passed with no args is
        // written unchanged. Bad format args throw here.
        if (!TextUtils.isEmpty(message) && args != null && args.length > 0) {
            message = String.format(message, args);
        }

        // Append stacktrace to message if present
        if (TextUtils.isEmpty(message)) {
            message = stackTraceOf(t);
        } else {
            message = message + '\n' + stackTraceOf(t);
        }

        // Nothing is written when the message is empty and the throwable is null.
        if (!TextUtils.isEmpty(message)) {
            writeLog(priority, tag, message, t);
        }
    }

    /**
     * Extract the stacktrace from the given {@code Throwable}.
     */
    public final String stackTraceOf(Throwable t) {
        // Null gives an empty string so callers can concatenate without checking.
        if (t == null) {
            return "";
        }
        StringWriter sw = new StringWriter(256);
        PrintWriter pw = new PrintWriter(sw, false);
        t.printStackTrace(pw);
        pw.flush();
        return sw.toString();
    }

    /**
     * Return and clear the one-time tag set by {@link #tag(String)} on the current thread.
     */
    public String popTag() {
        // Removing the value after reading makes the tag apply to just one call.
        String tag = localTag.get();
        if (tag != null) {
            localTag.remove();
        }
        return tag;
    }

    @Override public final Logger tag(String tag) {
        localTag.set(tag);
        return this;
    }
}
