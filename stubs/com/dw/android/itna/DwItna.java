// Stand-in for the vendor's native anti-fraud runner (com.dw.android.itna, a JNI library that no
// registry serves and that is not in this tree). Without the native code nothing can be run: the
// run calls answer null, and d() reports the "library not loaded" reason, so AntiFraud takes its
// "load so error" path.
package com.dw.android.itna;

import android.content.Context;

public final class DwItna {
    /** Reason of the last run: 0 ran, 2 the code failed, anything else the library is missing. */
    public static final int REASON_NOT_LOADED = 1;

    private DwItna() {
    }

    /** Runs the stored local pcid code over the given data; no library, no result. */
    public static byte[] b(Context context, byte[] data) {
        return null;
    }

    /** Runs downloaded anti code for the app; no library, no result. */
    public static byte[] c(Context context, byte[] code, String appId, int flag) {
        return null;
    }

    public static int d() {
        return REASON_NOT_LOADED;
    }

    /** Sets the key the runner signs with. */
    public static void e(String key) {
    }

    /** Sets the uid the runner reports for. */
    public static void f(String uid) {
    }

    /** Status text of the last run; empty when there is nothing to report. */
    public static String x4() {
        return "";
    }
}
