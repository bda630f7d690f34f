/*
 * Turns byte counts and millisecond durations into short labels, always formatted with US rules so
 * the decimal point is a dot.
 */
package util;

import android.content.Context;

import java.util.Locale;

/**
 * Labels for media items: file sizes and durations.
 */
public final class MediaFormatUtil {

    private MediaFormatUtil() {
    }

    /** 1023 → "1023B", 1536 → "1.5KB", 5 * 1024 * 1024 → "5.0MB". */
    public static String formatFileSize(long bytes) {
        if (bytes < 1024) {
            return bytes + "B";
        }
        String[] units = {"KB", "MB", "GB", "TB"};
        double size = bytes / 1024.0;
        int unit = 0;
        // Each pass divides by 1024 and moves up one unit, stopping at TB, so 2^50 bytes gives
        // "1024.0TB".
        while (size >= 1024 && unit < units.length - 1) {
            size /= 1024;
            unit++;
        }
        return String.format(Locale.US, "%.1f%s", size, units[unit]);
    }

    /** 65_000 → "01:05", 3_725_000 → "1:02:05". */
    public static String formatDuration(long durationMs) {
        // Negative input counts as zero and leftover milliseconds are dropped, so 1_999 gives
        // "00:01".
        long seconds = Math.max(0, durationMs) / 1000;
        long h = seconds / 3600, m = seconds % 3600 / 60, s = seconds % 60;
        return h > 0 ? String.format(Locale.US, "%d:%02d:%02d", h, m, s)
                : String.format(Locale.US, "%02d:%02d", m, s);
    }

    /**
     * The context is unused; the label equals the one-argument form.
     */
    public static String formatDuration(Context context, long durationMs) {
        return formatDuration(durationMs);
    }
}
