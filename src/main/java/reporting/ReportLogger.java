package reporting;

import android.util.Log;

/** Log line for a reported step: where, what, and a count. */
public final class ReportLogger {
    private ReportLogger() {
    }

    public static void log(String tag, String method, String msg, int count) {
        Log.i(tag, method + ": " + msg + " x" + count);
    }
}
