package com.dralavo.commonutil.util;

import android.util.Log;

public class DebugLog {

  public static int logLevel = 4;

  /**
   * Logs the message together with the caller's file name and line number.
   */
  public static void logError(String info) {
    // Logs only above level 2. The default of 4 passes.
    if (logLevel > 2) {
      Throwable ex = new Throwable();
      StackTraceElement[] elems = ex.getStackTrace();
      // Index 0 is logError itself, so index 1 is its caller.
      StackTraceElement elem = elems[1];
      if (elem != null) {
        Log.e("ERROR", "[" + elem.getFileName() + ":" + elem.getLineNumber() + "]: " + info);
      }
    }
  }
}
