package com.dralavo.commonutil.util;

/**
 * The text checks the video editor calls on the strings it reads from templates and settings.
 */
public final class RspBuilderMarker2 {
    private RspBuilderMarker2() {
    }

    /** True for null or "". */
    public static boolean isEmpty(CharSequence text) {
        return text == null || text.length() == 0;
    }
}
