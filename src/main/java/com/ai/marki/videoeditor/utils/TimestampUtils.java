/*
 * Formats the current time as "yyyyMMdd-HHmmss" in the default locale and time zone.
 * SimpleDateFormat is not thread-safe, so creating one per call keeps concurrent calls
 * independent.
 */
package com.ai.marki.videoeditor.utils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class TimestampUtils {

    public static String currentTimestamp() {
        SimpleDateFormat df = new SimpleDateFormat("yyyyMMdd-HHmmss", Locale.getDefault());
        return df.format(new Date());
    }

}
