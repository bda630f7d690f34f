/*
 * Static shortcuts that set a one-time tag on LogManager's logger list and then log at one level,
 * so each call reaches every added logger with that tag. The one-letter methods d, i, w, v and e
 * only forward to the longer-named ones.
 */
package com.dralavo.log;

public class LogHelper {

    public static void debug(String tag, String message, Object... args) {
        // The tag has to be set first: BaseLogger keeps it per thread, and the very next log call
        // on that thread reads and clears it in popTag.
        LogManager.tag(tag).d(message, args);
    }

    public static void error(String tag, String message, Object... args) {
        LogManager.tag(tag).e(message, args);
    }

    /**
     * With no message, the logged text is only the stack trace of t.
     */
    public static void error(String tag, Throwable t) {
        LogManager.tag(tag).e(t);
    }

    public static void error(String tag, Throwable t, String message, Object... args) {
        LogManager.tag(tag).e(t, message, args);
    }

    public static void info(String tag, String message, Object... args) {
        LogManager.tag(tag).i(message, args);
    }

    public static void info(String tag, Throwable t, String message, Object... args) {
        LogManager.tag(tag).i(t, message, args);
    }

    public static void verbose(String tag, String message, Object... args) {
        LogManager.tag(tag).v(message, args);
    }

    public static void warn(String tag, String message, Object... args) {
        LogManager.tag(tag).w(message, args);
    }

    public static void warn(String tag, Throwable t, String message, Object... args) {
        LogManager.tag(tag).w(t, message, args);
    }

    // Short names that callers use for the same helpers.
    public static void d(String tag, String message, Object... args) {
        debug(tag, message, args);
    }

    public static void i(String tag, String message, Object... args) {
        info(tag, message, args);
    }

    public static void w(String tag, String message, Object... args) {
        warn(tag, message, args);
    }

    public static void v(String tag, String message, Object... args) {
        verbose(tag, message, args);
    }

    public static void e(String tag, String message, Object... args) {
        error(tag, message, args);
    }

    public static void e(String tag, Throwable t, String message, Object... args) {
        error(tag, t, message, args);
    }

}
