/*
 * Gives the package one static logging entry point that forwards every call unchanged to a single
 * shared ILog. That logger starts as a DefaultLog, and setLog can replace it, which redirects all
 * output from one place. The private constructor keeps the class from being instantiated.
 */
package com.yy.mobile.perf.log;

public class Log {

    /**
     * Every static method reads this field. It is never null, because it starts set and setLog
     * ignores null.
     */
    private static ILog logger = new DefaultLog();

    private Log() {
    }

    public static void d(String tag, String format, Object... args) {
        logger.d(tag, format, args);
    }

    public static void e(String tag, String format, Object... args) {
        logger.e(tag, format, args);
    }

    public static void i(String tag, String format, Object... args) {
        logger.i(tag, format, args);
    }

    /**
     * A null argument is ignored and the current logger stays in place, so later calls cannot fail
     * on a missing logger.
     */
    public static void setLog(ILog logger) {
        if (logger != null) {
            Log.logger = logger;
        }
    }

    public static void v(String tag, String format, Object... args) {
        logger.v(tag, format, args);
    }

    public static void w(String tag, String format, Object... args) {
        logger.w(tag, format, args);
    }

    public static void d(final String tag, final Throwable tr, final String format, final Object... args) {
        logger.d(tag, tr, format, args);
    }

    public static void e(final String tag, final Throwable tr, final String format, final Object... args) {
        logger.e(tag, tr, format, args);
    }

    public static void i(final String tag, final Throwable tr, final String format, final Object... args) {
        logger.i(tag, tr, format, args);
    }

    public static void v(final String tag, final Throwable tr, final String format, final Object... args) {
        logger.v(tag, tr, format, args);
    }

    public static void w(final String tag, final Throwable tr, final String format, final Object... args) {
        logger.w(tag, tr, format, args);
    }
}
