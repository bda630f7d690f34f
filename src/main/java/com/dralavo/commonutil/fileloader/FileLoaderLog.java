/*
 * Logs under the tag FileLoader and parses numbers for the downloader. parseLongOrDefault returns
 * the default for null or unparsable text, so "abc" with -1 gives -1.
 */
package com.dralavo.commonutil.fileloader;

import android.util.Log;

public class FileLoaderLog {


    public static void logError(Object obj) {
        Log.e("FileLoader", obj.toString());
    }

    public static void logDebug(Object obj) {
        Log.d("FileLoader", obj.toString());
    }

    public static long parseLongOrDefault(String s, long defaultValue) {
        if (s == null)
            return defaultValue;
        try {
            return Long.parseLong(s);
        } catch (Exception ex) {
            ex.printStackTrace();
            return defaultValue;
        }
    }
}
