/*
 * Implements ILog by formatting each message with String.format and passing the text, at the same
 * level, to android.util.Log. The overloads that take a Throwable pass it as the last argument, so
 * Android appends its stack trace. Log uses this class as its initial logger until setLog replaces
 * it.
 */
package com.yy.mobile.perf.log;

class DefaultLog implements ILog {

    public DefaultLog() {
    }

    @Override
    public void d(String tag, String format, Object... args) {
        // Formatting happens here, before Android's logger is reached, so a format string and
        // arguments that do not match throw an IllegalFormatException from this call.
        android.util.Log.d(tag, String.format(format, args));
    }

    @Override
    public void e(String tag, String format, Object... args) {
        android.util.Log.e(tag, String.format(format, args));
    }

    @Override
    public void i(String tag, String format, Object... args) {
        android.util.Log.i(tag, String.format(format, args));
    }

    @Override
    public void v(String tag, String format, Object... args) {
        android.util.Log.v(tag, String.format(format, args));
    }

    @Override
    public void w(String tag, String format, Object... args) {
        android.util.Log.w(tag, String.format(format, args));
    }

    @Override
    public void d(final String tag, final Throwable tr, final String format, final Object... args) {
        // The Throwable is second among this method's parameters but goes last in the
        // android.util.Log call, which is the order that API takes.
        android.util.Log.d(tag, String.format(format, args), tr);
    }

    @Override
    public void e(final String tag, final Throwable tr, final String format, final Object... args) {
        android.util.Log.e(tag, String.format(format, args), tr);
    }

    @Override
    public void i(final String tag, final Throwable tr, final String format, final Object... args) {
        android.util.Log.i(tag, String.format(format, args), tr);
    }

    @Override
    public void v(final String tag, final Throwable tr, final String format, final Object... args) {
        android.util.Log.v(tag, String.format(format, args), tr);
    }

    @Override
    public void w(final String tag, final Throwable tr, final String format, final Object... args) {
        android.util.Log.w(tag, String.format(format, args), tr);
    }
}
