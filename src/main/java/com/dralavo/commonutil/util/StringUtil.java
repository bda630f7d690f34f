package com.dralavo.commonutil.util;

/**
 * The text checks the video editor calls on the strings it reads from templates and settings.
 */
public final class StringUtil {
    private StringUtil() {
    }

    /** True for null or "". */
    public static boolean isEmpty(CharSequence text) {
        return text == null || text.length() == 0;
    }
}
